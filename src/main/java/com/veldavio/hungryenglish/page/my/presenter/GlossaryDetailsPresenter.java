/*
 * Deletes the given words from the glossary and calls showDelete on the details screen when the
 * server reports success.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonArray;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.view.activity.GlossaryDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class GlossaryDetailsPresenter extends XPresent<GlossaryDetailsActivity> {

    public void deleteGlossary(JsonArray wordIds) {
        // The map holds one entry, wordIds, whose value is the JsonArray exactly as the caller
        // passed it.
        Map<String, Object> map = new HashMap<>();
        map.put("wordIds", wordIds);
        MyDataManage.deleteGlossary(map, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean o) {
                if (o.resultStatus) {
                    getV().showDelete();
                }
            }
        });
    }

}
