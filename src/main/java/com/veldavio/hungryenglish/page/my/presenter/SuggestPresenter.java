/*
 * Connects the feedback screen to MyDataManage. Each method starts a request with the bound view
 * and calls back into that view only when the response's resultStatus is true. sendSuggestData
 * loads data for showSuggest, and sendSuggest posts the caller's map and triggers showSuccess. A
 * false status produces no view call here.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.SuggestBean;
import com.veldavio.hungryenglish.page.my.view.activity.SuggestActivity;

import java.util.Map;

public class SuggestPresenter  extends XPresent<SuggestActivity> {

    public void sendSuggestData() {
        MyDataManage.sendSuggestData(getV(), new ApiSubscriber<BaseBean<SuggestBean>>() {
            @Override
            public void onNext(BaseBean<SuggestBean> suggestBeanBaseBean) {
                // resultData is only passed on when the server reports success.
                if (suggestBeanBaseBean.resultStatus) {
                    getV().showSuggest(suggestBeanBaseBean.resultData);
                }
            }
        });
    }

    public void sendSuggest(Map<String, Object> map) {
        // The caller builds the whole request map; nothing is added here.
        MyDataManage.sendSuggest(map, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean s) {
                if (s.resultStatus) {
                    getV().showSuccess();
                }
            }
        });
    }
}
