package com.veldavio.hungryenglish.page.course.data;

/**
 * Payment order info. The WeChat Pay fields fill a PayReq; orderString is the Alipay order and is
 * empty for a WeChat payment.
 */
public class PayResultBean {

    private String orderId;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String paySign;
    private String orderString;

    public String getOrderId() {
        return orderId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getOrderString() {
        return orderString;
    }
}
