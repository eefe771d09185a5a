/*
 * Presenter for an institution detail screen: sendInstitutionDetails loads the entry and remembers
 * its id, and sendKeep then collects that same entry. The view is updated only when resultStatus
 * is true.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.view.InstitutionDetailsActivity;

public class InstitutionDetailsPresenter extends XPresent<InstitutionDetailsActivity> {

    private int mArticleId;

    public void sendInstitutionDetails(int articleId){
        // Stored before the request so that sendKeep can use it; calling sendKeep first would send
        // 0.
        this.mArticleId = articleId;
        DiscoverDataManage.sendInstitutionDetails(articleId, getV(), new ApiSubscriber<BaseBean<ArticleDetailsBean>>() {
            @Override
            public void onNext(BaseBean<ArticleDetailsBean> bean) {
                if (bean.resultStatus){
                    getV().showDetails(bean.resultData);
                }
            }
        });
    }

    public void sendKeep() {
        DiscoverDataManage.sendInstitutionCollect(mArticleId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    // showKeep takes no argument, so the content of the reply is not used.
                    getV().showKeep();
                }
            }
        });
    }
}
