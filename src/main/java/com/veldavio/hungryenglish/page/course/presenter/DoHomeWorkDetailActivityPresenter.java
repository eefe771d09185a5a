/*
 * Loads homework detail entries and posts a judgment for DoHomeWorkDetailActivity, taking
 * homeworkId, classId and customId from the view. getData asks for the entry at a given index and
 * forwards it to onDataSuccess only on success with data. doHomeWork posts a JudgeHomeWorkReq and
 * finishes the activity on success.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.DoHomeWorkDetailActivity;
import com.veldavio.hungryenglish.page.course.data.CourseHomeWorkDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.JudgeHomeWorkReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;

public class DoHomeWorkDetailActivityPresenter extends XPresent<DoHomeWorkDetailActivity> {

    public void getData(int index) {
        // homeworkId and index are turned into strings by concatenation, so index 3 is sent as
        // "3".
        CourseDataManager.myCourseWorkDetail("" + getV().homeworkId, getV().classId, getV().customId, "" + index, getV(), new ApiSubscriber<BaseBean<CourseHomeWorkDetailBean>>() {
            @Override
            public void onNext(BaseBean<CourseHomeWorkDetailBean> entity) {
                if (entity.resultStatus && entity.resultData != null) {
                    getV().onDataSuccess(entity.resultData);
                }
            }
        });
    }

    public void doHomeWork(JudgeHomeWorkReq req) {
        // The second argument is always 0 here.
        CourseDataManager.myCourseWorkJudge(getV().homeworkId,0, req, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean entity) {
                // If entity is null or resultStatus is false, the activity stays open and only a
                // toast shows.
                if (entity!=null&&entity.resultStatus) {
                    ToastUitl.showShort("评论成功");
                    getV().finish();
                }else if (entity!=null){
                    ToastUitl.showShort("评论失败"+entity.errorMessage);
                }else {
                    ToastUitl.showShort("评论失败，请重试");
                }
            }
        });
    }

    public void delComments() {
        CourseDataManager.myCourseDelComments("", "", getV(), new ApiSubscriber<BaseBean>() {

            @Override
            public void onNext(BaseBean entity) {

            }
        });
    }
}
