/*
 * Serves the service order screen with three requests through CourseDataManager: payment info for
 * an item, the item's detail, and the coupons for it. Successful results go to onPayInfo,
 * onDataSuccess and onCouponSuccess in turn. Only the payment request shows a toast on failure;
 * the detail and coupon requests drop failed responses without informing the view.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CommitServiceOrderActivity;
import com.veldavio.hungryenglish.page.course.data.CouponsBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.ServiceDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.ServicePayReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.List;

public class CommitServiceOrderActivityPresenter extends XPresent<CommitServiceOrderActivity> {

    public void getServicePayInfo(int itemId, ServicePayReq classPayReq) {
        // Unlike the other calls here, itemId is handed over as an int rather than turned into a
        // string.
        CourseDataManager.getServicePayInfo( itemId,classPayReq,getV(),
                new ApiSubscriber<BaseBean<PayResultBean>>() {
                    @Override
                    public void onNext(BaseBean<PayResultBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onPayInfo(bean.resultData);
                        }else{
                            ToastUitl.showShort(bean.errorMessage);
                        }
                    }
                });
    }

    public void serviceDetail(int itemId) {
        // A failed detail response is ignored, so the view receives nothing in that case.
        CourseDataManager.serviceDetail("" + itemId,getV(),
                new ApiSubscriber<BaseBean<ServiceDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<ServiceDetailBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onDataSuccess(bean.resultData);
                        }
                    }
                });
    }

    public void getServiceCoupon(int itemId,int couponType,int couponId) {
        // Only null data is filtered out, so an empty coupon list with a true status still reaches
        // onCouponSuccess.
        CourseDataManager.getServiceCoupon("" + itemId,couponType,couponId,getV(),
                new ApiSubscriber<BaseBean<List<CouponsBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<CouponsBean>> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onCouponSuccess(bean.resultData);
                        }
                    }
                });
    }
}
