package com.veldavio.hungryenglish.page.course.data.request;

/**
 * Body of adding a book to the cart or changing its quantity.
 */
public class EditBookCartReq {

    private int bookId;
    private int quantity;

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
