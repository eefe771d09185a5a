/*
 * Loads one teacher's details for a course and passes them to the attached TeacherDetailActivity
 * through onDataSuccess. getData turns both ids into strings and makes the request with the
 * activity as the lifecycle provider.
 */
package com.veldavio.hungryenglish.page.teacher.persenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.TeacherBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.teacher.activity.TeacherDetailActivity;

public class TeacherDetailActivityPresenter extends XPresent<TeacherDetailActivity> {
    public TeacherDetailActivityPresenter() {
    }

    public void getData(int courseId, int teacherId){
        CourseDataManager.teacherDetail("" + courseId, "" + teacherId, getV(), new ApiSubscriber<BaseBean<TeacherBean>>() {

            @Override
            public void onNext(BaseBean<TeacherBean> bean) {
                // Only a response flagged successful with a non-null payload reaches the view; any
                // other response is dropped here without a callback.
                if (bean.resultStatus && bean.resultData != null){
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });
    }
}
