/*
 * Presenter for the synonym search screen: it sends one paged query and hands the resulting
 * SynonymsBean to the view when resultStatus is true.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymsBean;
import com.veldavio.hungryenglish.page.discover.view.DistinguishingSynonymsFormalActivity;

import java.util.HashMap;
import java.util.Map;

public class DistinguishingSynonymsFormalActivityPresenter extends XPresent<DistinguishingSynonymsFormalActivity> {

    public void sendSynonym(String keyword, int pageNo, int pageSize){
        // The keys keyword, pageNo and pageSize are sent as given; the presenter does no paging of
        // its own, so the caller tracks the page number.
        Map<String,Object> params=new HashMap<>();
        params.put("keyword",keyword);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        DiscoverDataManage.sendSynonym(params, getV(), new ApiSubscriber<BaseBean<SynonymsBean>>() {
            @Override
            public void onNext(BaseBean<SynonymsBean> baseBean) {
                if (baseBean.resultStatus){
                    getV().showSynonymList(baseBean.resultData);
                }
            }
        });
    }

}
