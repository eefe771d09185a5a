/*
 * Loads a page of glossary categories, sends a glossary request whose reply is not used, and adds
 * a glossary group, reporting results to the glossary screen.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.GlossaryBean;
import com.veldavio.hungryenglish.page.my.view.activity.GlossaryActivity;

import java.util.HashMap;
import java.util.Map;

public class GlossaryPresenter extends XPresent<GlossaryActivity> {

    public void sendGlossarySort(int pageNo, int pageSize) {
        // Paging values go into the map as Integers, so page 1 of size 20 yields {pageNo=1,
        // pageSize=20}.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        MyDataManage.sendGlossary(map, getV(), new ApiSubscriber<BaseBean<GlossaryBean>>() {
            @Override
            public void onNext(BaseBean<GlossaryBean> glossaryBeanBaseBean) {
                if (glossaryBeanBaseBean.resultStatus) {
                    getV().showGlossary(glossaryBeanBaseBean.resultData);
                }
            }
        });
    }

    public void sendGlossaryAsk() {
        // onNext is empty, so the view gets no callback whatever the response.
        MyDataManage.sendGlossaryAsk(getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
            }
        });
    }

    public void sendAddGlossaryGroup(String word) {
        // The call passes a fixed first argument of 0 with the given word; showAddSuccess fires
        // only on a true status.
        MyDataManage.sendAddGlossaryGroup(0, word, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    getV().showAddSuccess();
                }
            }
        });
    }
}
