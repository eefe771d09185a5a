/*
 * Fetches one custom-service detail record by detailId and passes its payload to the activity's
 * showData.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CustomWriteDetaiActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceCustomDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class CustomWriteDetaiPresenter extends XPresent<CustomWriteDetaiActivity> {

    public void getData(String detailId) {
        CourseDataManager.serviceCustomDetail(detailId, getV(), new ApiSubscriber<BaseBean<ServiceCustomDetailBean>>() {
            @Override
            public void onNext(BaseBean<ServiceCustomDetailBean> entity) {
                // Only a null envelope is dropped. resultStatus is not checked, so showData
                // receives whatever resultData came back.
                if (entity == null) {

                    return;
                }
                getV().showData(entity.resultData);
            }
        });
    }
}
