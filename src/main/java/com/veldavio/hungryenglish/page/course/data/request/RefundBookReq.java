package com.veldavio.hungryenglish.page.course.data.request;

import java.util.List;

/**
 * Body of a book refund: the books, the reason and the uploaded image URLs.
 */
public class RefundBookReq {

    private List<String> bookIds;
    private String refundReason;
    private String refundImages;

    public void setBookIds(List<String> bookIds) {
        this.bookIds = bookIds;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundImages(String refundImages) {
        this.refundImages = refundImages;
    }
}
