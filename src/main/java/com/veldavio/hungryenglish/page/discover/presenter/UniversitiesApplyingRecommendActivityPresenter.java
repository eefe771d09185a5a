/*
 * Requests a page of articles of a given type and keyword for the applying-recommendation screen
 * through DiscoverDataManage. When the response succeeds, the list goes to
 * UniversitiesApplyingRecommendActivity.showList. This presenter builds the same request as
 * SearchDiscoverPresenter.sendList, only for a different view.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.view.UniversitiesApplyingRecommendActivity;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc: 速递留学-申请推荐 Activity  presenter
 *
 */
public class UniversitiesApplyingRecommendActivityPresenter extends XPresent<UniversitiesApplyingRecommendActivity> {
    /**
     * desc:留学学校 或 导师列表
     */
    public void sendList(String articleType, String keyword, int pageNo, int pageSize) {
        // These keys and values match those in SearchDiscoverPresenter.sendList, so both screens
        // send identically shaped requests to sendInstitutionList.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("articleType", articleType);
        mMap.put("keyword", keyword);
        mMap.put("pageNo", pageNo);
        mMap.put("pageSize", pageSize);
        // The cast requires the attached activity to implement LifecycleProvider; otherwise a
        // ClassCastException is thrown before the request is sent.
        DiscoverDataManage.sendInstitutionList(mMap, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<ArticleDetailsBean>>>() {
            @Override
            public void onNext(BaseBean<List<ArticleDetailsBean>> listBaseBean) {
                // Failed responses are dropped without telling the view.
                if (listBaseBean.resultStatus){
                    getV().showList(listBaseBean.resultData);
                }
            }
        });
    }
}
