/*
 * Asks the server about a newer app version. sendUpdate packs the given version code and a fixed
 * client type into a request map and sends it through MyDataManage with the bound view. It hands
 * resultData to showUpdate only when resultStatus is true.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.UpdateBean;
import com.veldavio.hungryenglish.page.my.view.activity.UpdateActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdatePresenter extends XPresent<UpdateActivity> {
    /**
     * 版本更新
     */
    public void sendUpdate(String versionCodeStr) {
        Map<String, Object> map = new HashMap<>();
        // The version code is sent exactly as the caller formatted it, and the client type is
        // always "ANDROID".
        map.put("versionCode",versionCodeStr);
        map.put("clientType","ANDROID");
        MyDataManage.sendUpdate(map, getV(), new ApiSubscriber<BaseBean<UpdateBean>>() {
            @Override
            public void onNext(BaseBean<UpdateBean> baseBean) {
                if (baseBean.resultStatus) {
                    getV().showUpdate(baseBean.resultData);
                }
            }
        });
    }
}
