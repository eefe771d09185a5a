/*
 * Presenter for the recommended-articles screen: init loads the article categories, and
 * sendArticles loads one page for a category. Both replies reach the view only when resultStatus
 * is true, and neither method keeps state between calls.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleListBean;
import com.veldavio.hungryenglish.page.discover.view.EssenceArticleRecommendActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EssenceArticleRecommendActivityPresenter extends XPresent<EssenceArticleRecommendActivity> {

    public void init(){
        // Categories come back as a list of ArticleListBean, the same type whose nested
        // ArticleBean holds each page from sendArticles.
        DiscoverDataManage.sendCategories(getV(), new ApiSubscriber<BaseBean<List<ArticleListBean>>>() {
            @Override
            public void onNext(BaseBean<List<ArticleListBean>> listBaseBean) {
                if (listBaseBean.resultStatus){
                    getV().setArticleList(listBaseBean.resultData);
                }
            }
        });
    }

    /**
     * Requests one page of articles. The category is sent under the key categoryId, and sort is
     * sent as given. The view receives the category and a single ArticleBean holding the page.
     */
    public void sendArticles(int category, String sort, int pageNo, int pageSize) {
        Map<String,Object> params=new HashMap<>();
        params.put("categoryId",category);
        params.put("sort",sort);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        DiscoverDataManage.sendArticles(params, getV(), new ApiSubscriber<BaseBean<ArticleListBean.ArticleBean>>() {
            @Override
            public void onNext(BaseBean<ArticleListBean.ArticleBean> baseBean) {
                if (baseBean.resultStatus){
                    // The category captured from the call is passed back with the page, so a reply
                    // still reaches the category it was requested for even when several requests
                    // overlap.
                    getV().setArticles(category, baseBean.resultData);
                }
            }
        });

    }
}
