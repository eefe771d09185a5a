/*
 * Presenter for the discover home tab: one index request fills three parts of the fragment, namely
 * the articles, the applications shown as institutions, and the prediction.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.DiscoveryBean;
import com.veldavio.hungryenglish.page.discover.view.DiscoverFragment;

public class DiscoverFragmentPresenter extends XPresent<DiscoverFragment> {

    public void sendIndex() {
        DiscoverDataManage.sendIndex(getV(), new ApiSubscriber<BaseBean<DiscoveryBean>>() {
            @Override
            public void onNext(BaseBean<DiscoveryBean> bean) {
                if (bean.resultStatus) {
                    // All three setters run only on success, so a failed reply leaves the fragment
                    // untouched.
                    getV().addArticle(bean.resultData.articles);
                    getV().addInstitution(bean.resultData.applications);
                    getV().setPrediction(bean.resultData.prediction);
                }
            }
        });
    }

}
