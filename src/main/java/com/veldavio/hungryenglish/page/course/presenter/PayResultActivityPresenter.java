/*
 * Queries the payment result of a class, a service or a book order, one method each. Each method
 * sends its id to the matching CourseDataManager call. Only a successful, non-null result is
 * passed to the view's matching callback; otherwise the view receives nothing.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.data.BookPayStateBean;
import com.veldavio.hungryenglish.page.course.data.ClassPayStateBean;
import com.veldavio.hungryenglish.page.course.data.ServicePayStateBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class PayResultActivityPresenter extends XPresent<PayResultActivity> {

    /**
     * Class purchase status; the result goes to onCourseResult.
     */
    public void getClassPayStatus(String courseId) {
        // Appending "" to the id turns a null id into the text "null" rather than passing null on.
        CourseDataManager.getClassPayStatus(courseId + "", getV(), new ApiSubscriber<BaseBean<ClassPayStateBean>>() {
            @Override
            public void onNext(BaseBean<ClassPayStateBean> classPayStateBeanBaseBean) {
                if (classPayStateBeanBaseBean.resultStatus && classPayStateBeanBaseBean.resultData != null) {
                    getV().onCourseResult(classPayStateBeanBaseBean.resultData);
                }
            }
        });
    }

    /**
     * Service purchase status; the result goes to onServiceResult.
     */
    public void getServicePayStatus(String serviceId) {
        CourseDataManager.getServicePayStatus(serviceId + "", getV(), new ApiSubscriber<BaseBean<ServicePayStateBean>>() {
            @Override
            public void onNext(BaseBean<ServicePayStateBean> classPayStateBeanBaseBean) {
                if (classPayStateBeanBaseBean.resultStatus && classPayStateBeanBaseBean.resultData != null) {
                    getV().onServiceResult(classPayStateBeanBaseBean.resultData);
                }
            }
        });
    }

    /**
     * Book order status, looked up by order id; the result goes to onBookResult.
     */
    public void getBookPayStatus(String orderId) {
        CourseDataManager.getBookPayStatus(orderId + "", getV(), new ApiSubscriber<BaseBean<BookPayStateBean>>() {
            @Override
            public void onNext(BaseBean<BookPayStateBean> classPayStateBeanBaseBean) {
                if (classPayStateBeanBaseBean.resultStatus && classPayStateBeanBaseBean.resultData != null) {
                    getV().onBookResult(classPayStateBeanBaseBean.resultData);
                }
            }
        });
    }
}
