/*
 * Fetches one page of a class's video list for ClassVideoListActivity and hands it back together
 * with the caller's refresh flag, so the view can tell a reload from an appended page.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.ClassVideoListActivity;
import com.veldavio.hungryenglish.page.course.data.VideoListBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

import java.util.List;

public class ClassVideoListPresenter extends XPresent<ClassVideoListActivity> {

    public void getDataList(String courseId,String classId,String curIndex,boolean isRefresh) {
        // The page size is fixed at twenty and sent as a string, while curIndex is passed through
        // unchanged as the paging position.
        CourseDataManager.getVideoList(courseId,classId,curIndex, "20",getV(),
                new ApiSubscriber<BaseBean<List<VideoListBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<VideoListBean>> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onDataSuccess(bean.resultData, isRefresh);
                        }
                    }
                });
    }
}
