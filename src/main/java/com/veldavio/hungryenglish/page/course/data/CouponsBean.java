package com.veldavio.hungryenglish.page.course.data;

/**
 * One coupon that the user has received. minusPrice is the amount taken off and limitPrice is the
 * price limit, both whole numbers.
 */
public class CouponsBean {

    /**
     * receiveId : 缴款的id
     * couponId : 优惠券id
     * couponName : 优惠券名称
     * minusPrice : 优惠金额
     * limitPrice : 限制金额
     * couponIconUrl : 优惠券图标
     */

    public int receiveId;
    public int couponId;
    public String couponName;
    public int minusPrice;
    public int limitPrice;
    public String couponIconUrl;
}
