package com.veldavio.hungryenglish.page.course.data.request;

/**
 * Body of paying an existing order: the payment channel, "WECHAT_PAY" or "ALIPAY".
 */
public class PayTypeReq {

    private String payType;

    public PayTypeReq(String payType) {
        this.payType = payType;
    }
}
