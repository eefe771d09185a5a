/*
 * Fetches one synonym entry's details by id through DiscoverDataManage and shows them on the
 * attached SynonymsDetailsActivity when the response reports success.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.view.SynonymsDetailsActivity;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Desc: 近义词详情 presenter
 *
 */
public class SynonymsDetailsPresenter extends XPresent<SynonymsDetailsActivity> {

    /**
     * desc: 近义词详情
     *
     */
    public void sendSynonymsDetails(int id) {
        // Unlike the list requests, this passes the id directly rather than in a map. The view is
        // cast to LifecycleProvider, so it must implement that interface.
        DiscoverDataManage.sendSynonymDetails(id, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<ArticleDetailsBean>>() {
            @Override
            public void onNext(BaseBean<ArticleDetailsBean> articleDetailsBeanBaseBean) {
                // A response with resultStatus false is ignored and nothing reaches the view.
                if (articleDetailsBeanBaseBean.resultStatus){
                    getV().showDetails(articleDetailsBeanBaseBean.resultData);
                }
            }
        });
    }
}
