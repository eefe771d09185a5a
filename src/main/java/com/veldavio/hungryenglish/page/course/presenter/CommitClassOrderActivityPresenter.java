/*
 * Drives the class order screen. getPayInfo requests payment info for a class, courseDetail loads
 * the related course, and getClassesCoupon asks the server to evaluate a coupon choice against an
 * amount. Each method sends a successful response to its own view callback. getPayInfo and
 * getClassesCoupon toast the errorMessage on failure, while courseDetail drops failed responses
 * without telling the view.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CommitClassOrderActivity;
import com.veldavio.hungryenglish.page.course.data.ClassCouponBean;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.ClassPayReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;

public class CommitClassOrderActivityPresenter extends XPresent<CommitClassOrderActivity> {

    public void getPayInfo(int classesId,ClassPayReq classPayReq) {
        // Only classesId is turned into a string; the request body goes through as given. Success
        // is reported through onDataSuccess, which carries the payment result.
        CourseDataManager.getClassPayInfo("" + classesId,classPayReq,getV(),
                new ApiSubscriber<BaseBean<PayResultBean>>() {
                    @Override
                    public void onNext(BaseBean<PayResultBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onDataSuccess(bean.resultData);
                        }else{
                            ToastUitl.showShort(bean.errorMessage);
                        }
                    }
                });
    }

    public void courseDetail(int courseId) {
        // When this lookup fails, no callback runs and no toast is shown.
        CourseDataManager.courseDetail("" + courseId,getV(),
                new ApiSubscriber<BaseBean<CourseDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<CourseDetailBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onCourseDetail(bean.resultData);
                        }
                    }
                });
    }

    public void getClassesCoupon(int classesId,int couponType,int couponId,int amount) {
        // classesId is sent as a string, while couponType, couponId and amount stay ints and pass
        // through untouched, so the unit of amount is whatever the caller and CourseDataManager
        // use.
        CourseDataManager.getClassesCoupon("" + classesId,couponType,couponId,amount,getV(),
                new ApiSubscriber<BaseBean<ClassCouponBean>>() {
                    @Override
                    public void onNext(BaseBean<ClassCouponBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onCouponResult(bean.resultData);
                        }else{
                            ToastUitl.showShort(bean.errorMessage);
                        }
                    }
                });
    }
}
