/*
 * Sends a review request for a live class, given by classId, through CourseDataManager; the
 * response body is not read, so the view is not updated from the result.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.JudgeVideoActivity;
import com.veldavio.hungryenglish.page.course.data.request.JudgeLiveReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class JudgeVideoActivityPresenter extends XPresent<JudgeVideoActivity> {

    /**
     * The caller builds the JudgeLiveReq itself; this presenter adds no view fields to it.
     */
    public void getData(String classId,JudgeLiveReq req) {
        CourseDataManager.myCourseJudgeLive(classId, req,
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                    }
                });
    }
}
