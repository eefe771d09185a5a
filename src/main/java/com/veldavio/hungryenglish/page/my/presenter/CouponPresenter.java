/*
 * Requests the user's coupons and, when the response status is true, hands the CouponBean to the
 * coupon screen for display.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.CouponBean;
import com.veldavio.hungryenglish.page.my.view.activity.CouponActivity;

public class CouponPresenter extends XPresent<CouponActivity> {

    public void sendCoupon(){
        MyDataManage.sendCoupon(getV(), new ApiSubscriber<BaseBean<CouponBean>>() {
            @Override
            public void onNext(BaseBean<CouponBean> baseBean) {
                // resultData is passed without a null check, so showCoupon must accept a null
                // bean.
                if (baseBean.resultStatus){
                    getV().showCoupon(baseBean.resultData);
                }
            }
        });
    }
}
