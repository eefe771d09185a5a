/*
 * Loads what ClassesDetailActivity shows: getData starts two separate requests, one for the class
 * detail and one for its course detail, and sends each result to its own view callback. Failed
 * responses reach neither callback.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.ClassesDetailActivity;
import com.veldavio.hungryenglish.page.course.data.ClassDetailBean;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class ClassesDetailActivityPresenter extends XPresent<ClassesDetailActivity> {

    public void getData(int courseId, int classesId) {
        // Both ids become decimal strings by concatenation with an empty string, so courseId 42 is
        // sent as "42".
        CourseDataManager.classesDetail("" + courseId, "" + classesId ,getV(),
                new ApiSubscriber<BaseBean<ClassDetailBean>>() {
            @Override
            public void onNext(BaseBean<ClassDetailBean> bean) {
                if (bean.resultStatus && bean.resultData != null) {
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });
        // This request is started right after the first one without waiting for it, so nothing
        // here fixes the order in which onDataSuccess and onGuide arrive.
        CourseDataManager.courseDetail("" + courseId,getV(),
                new ApiSubscriber<BaseBean<CourseDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<CourseDetailBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onGuide(bean.resultData);
                        }
                    }
                });
    }
}
