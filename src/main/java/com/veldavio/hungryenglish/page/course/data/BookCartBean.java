package com.veldavio.hungryenglish.page.course.data;

public class BookCartBean {

    /**
     * bookId : 教材id
     * bookName : 教材名称
     * bookDesc : 教材简介
     * unitPrice : 单价
     * cartRecordId : 购物车记录
     * quantity : 购物车数量
     * stockQty : 库存数量
     * bookCoverUrl : 教材封面
     */

    public int bookId;
    public String bookName;
    public String bookDesc;
    public int unitPrice;
    public int cartRecordId;
    public int quantity;
    public int stockQty;
    public String bookCoverUrl;
    /**
     * isCheck is not in the field list above, and nothing in this class sets it.
     */
    public boolean isCheck;
}
