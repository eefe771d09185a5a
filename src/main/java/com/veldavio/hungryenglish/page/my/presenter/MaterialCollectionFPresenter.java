/*
 * Sends paging and deletion requests for a collection list and pushes successful results to the
 * bound MaterialCollectionFragment. Each method packs its arguments into a map, hands it with the
 * view to MyDataManage, and reacts in onNext only when resultStatus is true, so a failed result
 * leaves the view untouched.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonArray;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.MaterialBean;
import com.veldavio.hungryenglish.page.my.view.fragment.MaterialCollectionFragment;

import java.util.HashMap;
import java.util.Map;

public class MaterialCollectionFPresenter extends XPresent<MaterialCollectionFragment> {

    /**
     * The three arguments go into the request map unchanged under the keys pageNo, pageSize and
     * action. The caller picks the page values.
     */
    public void sendMaterial(int pageNo,int pageSize,String action) {
        Map<String,Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("action", action);

        MyDataManage.sendMaterial(params,getV(), new ApiSubscriber<BaseBean<MaterialBean>>() {
            @Override
            public void onNext(BaseBean<MaterialBean> m) {
                if (m.resultStatus){
                    getV().showList(m.resultData);
                }

            }


        });

    }

    public void deleteCollection(JsonArray dataIds,String actionEnum){ //删除收藏列表中的素材
        Map<String,Object> params = new HashMap<>();
        params.put("dataIds", dataIds);
        params.put("actionEnum", actionEnum);
        MyDataManage.deleteCollect(params,getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean m) {
                // On success the view only gets the showDelete signal. No data from the response
                // is read.
                if (m.resultStatus){
                    getV().showDelete();
                }

            }
        });
    }
}
