package com.veldavio.hungryenglish.page.course.data;

/**
 * Book summary from a server response. Price and stock are whole numbers.
 */
public class BookBean {

    /**
     * bookId : 教材id
     * bookCoverUrl : 教材封面
     * bookName : 教材名称
     * unitPrice : 单价
     * stockQty : 库存数量
     */

    public int bookId;
    public String bookCoverUrl;
    public String bookName;
    public int unitPrice;
    public int stockQty;
    public String bookDesc;
}
