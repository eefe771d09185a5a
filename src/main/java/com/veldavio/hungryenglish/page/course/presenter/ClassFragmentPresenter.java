/*
 * Loads the course index for a ClassFragment: getDataList asks CourseDataManager.courseIndex for
 * it, passing the view along, and the subscriber hands the result to the view's onDataSuccess.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.CourseIndexBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.course.view.ClassFragment;

public class ClassFragmentPresenter extends XPresent<ClassFragment> {

    public void getDataList() {
        CourseDataManager.courseIndex(getV(),
                new ApiSubscriber<BaseBean<CourseIndexBean>>() {
                    @Override
                    public void onNext(BaseBean<CourseIndexBean> bean) {
                        // Both a true status and non-null data are required; any other response is
                        // dropped with no callback and no message.
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onDataSuccess(bean.resultData);
                        }
                    }
                });
    }
}
