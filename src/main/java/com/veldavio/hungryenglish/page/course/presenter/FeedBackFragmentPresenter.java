/*
 * Fetches one page of feedback entries for FeedBackFragment, filtered by ast and kw, and passes
 * them to onDataSuccess only when the call succeeds with non-null data.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.FeedBackBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.course.view.FeedBackFragment;

import java.util.List;

public class FeedBackFragmentPresenter extends XPresent<FeedBackFragment> {


    public void getData(int index, String ast, String kw) {
        // An empty ast or kw is sent as null rather than "". Both must be non-null, since isEmpty
        // is called on them, and index is sent as a string.
        CourseDataManager.feedbackIndex("" + index, ast.isEmpty() ? null : ast, kw.isEmpty() ? null : kw, getV(), new ApiSubscriber<BaseBean<List<FeedBackBean>>>() {
            @Override
            public void onNext(BaseBean<List<FeedBackBean>> entity) {
                if (entity.resultStatus && entity.resultData != null) {
                    getV().onDataSuccess(entity.resultData);
                }
            }
        });
    }
}
