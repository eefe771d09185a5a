/*
 * Requests one page of homework for the view's classId and customId through CourseDataManager and,
 * on a successful response, hands the list back to the view together with the isRefresh flag.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.HomeWorkActivity;
import com.veldavio.hungryenglish.page.course.data.HomeWorkBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

import java.util.List;

public class HomeWorkActivityPresenter extends XPresent<HomeWorkActivity> {

    public void getData(boolean isRefresh,int page) {
        // isRefresh is passed through untouched, so the view decides whether the page replaces or
        // extends its list; when resultStatus is false the view gets no call at all.
        CourseDataManager.myCourseWorkList(page, getV().classId, getV().customId,
                getV(), new ApiSubscriber<BaseBean<List<HomeWorkBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<HomeWorkBean>> bean) {
                        if (bean.resultStatus) {
                            getV().onDataSuccess(bean.resultData,isRefresh);
                        }
                    }
                });
    }
}
