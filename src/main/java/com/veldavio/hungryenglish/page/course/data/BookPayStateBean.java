package com.veldavio.hungryenglish.page.course.data;

/**
 * Order result for a book purchase, with the delivery address.
 */
public class BookPayStateBean {

    /**
     * orderNo : 订单编号
     * payTime : 下单时间
     * payAmount : 支付金额
     * orderStatus : 订单状态
     * recipientName : 收货人姓名
     * phoneNumber : 收货人电话
     * province : 省份
     * city : 城市
     * district : 行政区
     * detailAddress : 详细地址
     */

    public String orderNo;
    public String payTime;
    /**
     * payAmount is an int here, while ClassPayStateBean keeps it as a String.
     */
    public int payAmount;
    public String orderStatus;
    public String recipientName;
    public String phoneNumber;
    public String province;
    public String city;
    public String district;
    public String detailAddress;
}
