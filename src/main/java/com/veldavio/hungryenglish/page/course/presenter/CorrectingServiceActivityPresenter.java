/*
 * Loads the correction detail of one account service into CorrectingServiceActivity, taking the id
 * from the view's accountServiceId field rather than from an argument.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CorrectingServiceActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceCheckDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class CorrectingServiceActivityPresenter extends XPresent<CorrectingServiceActivity> {

    public void getData() {
        // accountServiceId must already be set on the view when getData runs, because it is read
        // once here as the request is built; failed responses are ignored.
        CourseDataManager.serviceCorrectionDetail(getV().accountServiceId,getV(),
                new ApiSubscriber<BaseBean<ServiceCheckDetailBean>>() {
            @Override
            public void onNext(BaseBean<ServiceCheckDetailBean> bean) {
                if (bean.resultStatus && bean.resultData != null) {
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });
    }
}
