/*
 * Requests the listening detail for the view's sectionId and passes the result to the fragment's
 * onDataSuccess.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.fragment.ArticleFragment;

public class ArticleFragmentPresenter extends XPresent<ArticleFragment> {

    public void getData(){
        // sectionId is turned into a String by concatenating it with an empty string before the
        // call.
        ListenDataManager.getTopicListenDetail(""+getV().sectionId, getV(),
                new ApiSubscriber<BaseBean<TopicListenDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<TopicListenDetailBean> bean) {
                        // A false resultStatus or null resultData ends here with nothing shown,
                        // and onFail is not overridden in this presenter.
                        if (!bean.resultStatus || bean.resultData == null) {
                            return;
                        }
                        getV().onDataSuccess(bean.resultData);
                    }
                });
    }
}
