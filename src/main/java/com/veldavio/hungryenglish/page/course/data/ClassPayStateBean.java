package com.veldavio.hungryenglish.page.course.data;

/**
 * Result of paying for a class, with the contact details shown afterwards.
 */
public class ClassPayStateBean {

    /**
     * wechatId : 微信Id
     * qrcodeUrl : 二维码
     * tips : 操作指引
     * orderNo : 订单编号
     * payTime : 支付时间
     * payAmount : 支付金额
     * studentNo : 学号
     */

    public String wechatId;
    public String qrcodeUrl;
    public String tips;
    public String orderNo;
    public String payTime;
    /**
     * payAmount is a String here, unlike BookPayStateBean.
     */
    public String payAmount;
    public String studentNo;
}
