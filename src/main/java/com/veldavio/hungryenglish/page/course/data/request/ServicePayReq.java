/*
 * Carries a service purchase request: quantity, option, coupon id and pay type.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class ServicePayReq {

    public Integer quantity;
    public Integer optionId;
    public Integer receiveId;
    public String payType;

    /**
     * These int getters unbox Integer fields that start null, so set each value before reading it
     * or a NullPointerException is thrown.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    /**
     * The coupon getter and setter read and write the receiveId field.
     */
    public int getCouponId() {
        return receiveId;
    }

    public void setCouponId(int receiveId) {
        this.receiveId = receiveId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
