/*
 * Handles a single service order. It requests payment info for the order and chosen pay type,
 * passing it to the activity's onPayInfo, and it sends a cancel request for the order.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.view.activity.ServiceOrderDetailsActivity;

public class ServiceOrderDetailsPresenter extends XPresent<ServiceOrderDetailsActivity> {
    public void getMyServiceOrderPayInfo(String orderId, PayTypeReq payTypeReq){
        CourseDataManager.getMyServiceOrderPayInfo(orderId,payTypeReq, getV(), new ApiSubscriber<BaseBean<PayResultBean>>() {
            @Override
            public void onNext(BaseBean<PayResultBean> payResultBean) {
                // Only a success status with data calls onPayInfo. Anything else leaves the view
                // untouched.
                if(payResultBean.resultStatus&&payResultBean.resultData!=null){
                    getV().onPayInfo(payResultBean.resultData);
                }
            }
        });
    }

    public void cancelServiceOrder(String orderId){
        // The cancel response is ignored, so the activity is not told whether cancelling worked.
        CourseDataManager.cancelServiceOrder(orderId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
            }
        });
    }
}
