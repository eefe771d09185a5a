/*
 * Loads one page of StudentQaBean entries for CourseQaListActivity. It reads classId and classQaId
 * from fields on the view, and passes along the page number and refresh flag it is given.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CourseQaListActivity;
import com.veldavio.hungryenglish.page.course.data.StudentQaBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

import java.util.List;

public class CourseQaListPresenter extends XPresent<CourseQaListActivity> {
    public void getData(boolean isRefresh,int page) {
        CourseDataManager.myCourseQaList(page,getV().classId, getV().classQaId, getV(),
                new ApiSubscriber<BaseBean<List<StudentQaBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<StudentQaBean>> bean) {
                        // Only the status is checked here, so a null resultData with a true status
                        // still reaches onDataSuccess, and the view has to handle it.
                        if (bean.resultStatus) {
                            getV().onDataSuccess(bean.resultData,isRefresh);
                        }
                    }
                });
    }
}
