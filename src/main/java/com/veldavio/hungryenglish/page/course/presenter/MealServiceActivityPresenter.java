/*
 * Fetches the detail of a service set for the view's accountServiceId and passes it to the view's
 * onDataSuccess.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.MealServiceActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceSetDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class MealServiceActivityPresenter extends XPresent<MealServiceActivity> {

    public void getData() {
        CourseDataManager.serviceSetDetail(getV().accountServiceId, getV(),
                new ApiSubscriber<BaseBean<ServiceSetDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<ServiceSetDetailBean> bean) {
                        // The view is called only when the status is true and data is present;
                        // otherwise nothing changes on screen and no message is shown.
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onDataSuccess(bean.resultData);
                        }
                    }
                });
    }
}
