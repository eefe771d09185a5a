/*
 * Builds paged search requests for the search screen and sends them through DiscoverDataManage,
 * then hands the results back to the attached SearchDiscoverActivity. Each method packs its
 * arguments into a parameter map and passes the view as the lifecycle provider. The view is
 * updated only when the response's resultStatus is true.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymsBean;
import com.veldavio.hungryenglish.page.discover.view.SearchDiscoverActivity;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc:搜索 presenter
 *
 */
public class SearchDiscoverPresenter extends XPresent<SearchDiscoverActivity> {


    /**
     * desc: 近义词列表
     *
     */
    public void sendSynonym(String keyword, int pageNo, int pageSize) {
        // The map keys are handed to DiscoverDataManage exactly as written, so they must keep
        // these spellings.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("keyword", keyword);
        mMap.put("pageNo", pageNo);
        mMap.put("pageSize", pageSize);
        // getV() is cast to LifecycleProvider, so the attached view has to implement that
        // interface or this line throws ClassCastException.
        DiscoverDataManage.sendSynonym(mMap, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<SynonymsBean>>() {
            @Override
            public void onNext(BaseBean<SynonymsBean> synonymsBeanBaseBean) {
                // Only onNext is overridden here, so a false resultStatus is dropped and the view
                // gets neither an error nor an empty list.
                if (synonymsBeanBaseBean.resultStatus){
                    getV().showSynonymList(synonymsBeanBaseBean.resultData);
                }
            }
        });
    }

    /**
     * desc: 留学学校 或 导师列表
     */
    public void sendList(String articleType, String keyword, int pageNo, int pageSize) {
        // This is the same keyword, page and size map as sendSynonym, with articleType added to
        // choose which kind of list comes back.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("articleType", articleType);
        mMap.put("keyword", keyword);
        mMap.put("pageNo", pageNo);
        mMap.put("pageSize", pageSize);
        DiscoverDataManage.sendInstitutionList(mMap, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<ArticleDetailsBean>>>() {
            @Override
            public void onNext(BaseBean<List<ArticleDetailsBean>> listBaseBean) {
                // When resultStatus is false the view is left untouched, so the list the view
                // already shows stays as it was.
                if (listBaseBean.resultStatus){
                    getV().showList(listBaseBean.resultData);
                }
            }
        });
    }
}
