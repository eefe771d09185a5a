/*
 * Sends order actions for a completed-order details screen through CourseDataManager and reacts to
 * each response on the attached view. Confirm, cancel and refund close the screen when the
 * response reports success. The pay-info request hands its payload to the view instead. A false
 * status gets no reaction in onNext, and getV() is read both at call time and again when the
 * response arrives.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.course.data.request.RefundBookReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.view.activity.MyOrdersDetailsCompletedActivity;

public class MyOrdersDetailsCompletedActivityPresenter extends XPresent<MyOrdersDetailsCompletedActivity> {


    /**
     * @Description 确认订单
     * @param orderId
     */
    public void sureOrder(String orderId) {
        // The view itself is passed to the data manager along with the subscriber.
        CourseDataManager.sureOrder(orderId,getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // Only a true resultStatus finishes the activity. A false status leaves the screen
                // open.
                if (baseBean.resultStatus) {
                    getV().finish();
                }
            }
        });
    }

    /**
     * @Description 取消订单
     * @param orderId
     */
    public void cancelBookOrder(String orderId) {
        CourseDataManager.cancelBookOrder(orderId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    getV().finish();
                }
            }
        });
    }

    /**
     * @Description 获取支付信息
     * @param orderId
     * @param payTypeReq
     */
    public void getBookOrderPayInfo(String orderId, PayTypeReq payTypeReq) {
        CourseDataManager.getBookOrderPayInfo(orderId, payTypeReq, getV(), new ApiSubscriber<BaseBean<PayResultBean>>() {
            @Override
            public void onNext(BaseBean<PayResultBean> bean) {
                // Both checks must pass, so a successful status with no resultData never reaches
                // onPayResult.
                if (bean.resultStatus && bean.resultData!=null) {
                   getV().onPayResult(bean.resultData);
                }
            }
        });
    }

    /**
     * @Description 退款
     * @param orderId
     * @param refundBookReq
     */
    public void refundBookOrder(String orderId,RefundBookReq refundBookReq) {
        CourseDataManager.refundBookOrder(orderId, refundBookReq, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    // The same rule as confirm and cancel applies: success closes the screen.
                    getV().finish();
                }
            }
        });
    }
}
