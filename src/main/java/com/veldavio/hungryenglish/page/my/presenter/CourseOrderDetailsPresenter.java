/*
 * Loads one course order's details, requests payment info for it, and cancels it, each through
 * CourseDataManager with the details activity as context. Each callback acts only on a true
 * resultStatus. The detail and payment callbacks also skip null resultData, while cancellation
 * needs no data.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderDetailBean;
import com.veldavio.hungryenglish.page.my.view.activity.CourseOrderDetailsActivity;

public class CourseOrderDetailsPresenter extends XPresent<CourseOrderDetailsActivity> {

    public void getData(int orderId){
        // The numeric order id is sent as a string, so 42 becomes "42".
        CourseDataManager.myCourseOrderDetail(orderId+"", getV(), new ApiSubscriber<BaseBean<CourseOrderDetailBean>>() {
            @Override
            public void onNext(BaseBean<CourseOrderDetailBean> baseBean) {
                if (baseBean.resultStatus) {
                    if (baseBean.resultData != null)
                        getV().onDataSuccess(baseBean.resultData);
                }
            }
        });
    }

    /**
     * 支付课程订单
     * @param id
     * @param payTypeReq
     */
    public void getClassOrderPayInfo(int id,PayTypeReq payTypeReq) {
        // The pay type request is forwarded as built by the caller, and a non-null PayResultBean
        // goes to onPayInfo.
        CourseDataManager.getClassOrderPayInfo(id+"",payTypeReq,getV(), new ApiSubscriber<BaseBean<PayResultBean>>() {
            @Override
            public void onNext(BaseBean<PayResultBean> baseBean) {
                if (baseBean.resultStatus) {
                    if (baseBean.resultData != null)
                        getV().onPayInfo(baseBean.resultData);
                }
            }
        });
    }

    /**
     * 取消课程订单
     * @param numberId
     */
    public void cancelCourseOrder(String numberId) {
        // Unlike the other two calls, this takes the order's string number rather than its numeric
        // id.
        CourseDataManager.cancelCourseOrder(numberId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                        getV().onCancel();
                }
            }
        });
    }
}
