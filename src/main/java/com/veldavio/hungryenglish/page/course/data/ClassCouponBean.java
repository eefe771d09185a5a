/*
 * Pairs a new-user flag with the list of coupons, each entry a CouponsBean.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

public class ClassCouponBean {

    /**
     * rookie : 是否新手(0否，1是)
     * coupons : []
     */

    public boolean rookie;
    public List<CouponsBean> coupons;
}
