package com.veldavio.hungryenglish.page.course.data.request;

/**
 * Body of ordering one book: the book, how many, where to send it and how to pay.
 */
public class BookPayReq {
    public int bookId;
    public int quantity;
    public int addressId;
    public String payType;
}
