/*
 * Holds two CouponsBean lists, effectiveCoupons and invalidCoupons. Both classes are Serializable,
 * so the whole result can be passed as one object.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
    public List<CouponsBean> effectiveCoupons;

    public List<CouponsBean> invalidCoupons;

    public static class CouponsBean implements Serializable {
        /**
         * couponId : 1
         * couponName : 优惠券名称
         * couponType : POP_UP_WINDOW
         * useStatus : true    //true被使用，false未被使用
         * expireTime : 2022/11/22~2023/02/22
         */

        public int couponId;
        public String couponName;
        public String couponIconUrl;
        public String couponType;
        public boolean useStatus;
        /**
         * One string joining a start date and an end date with "~", as in 2022/11/22~2023/02/22.
         * Nothing here splits it.
         */
        public String expireTime;

    }
}
