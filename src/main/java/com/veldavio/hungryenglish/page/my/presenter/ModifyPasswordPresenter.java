/*
 * Submits a password change and closes the activity only when the server reports success. Both
 * passwords are hashed with MD5Utils.getMD5String before they go into the request map.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.view.activity.ModifyPasswordActivity;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordPresenter extends XPresent<ModifyPasswordActivity> {

    public void sendChangePassword(String oldPassword,String newPassword) {
        Map<String,Object> params = new HashMap<>();
        // Both fields are hashed the same way, so the params map holds digests rather than the
        // typed text.
        params.put("oldPassword", MD5Utils.getMD5String(oldPassword));
        params.put("newPassword", MD5Utils.getMD5String(newPassword));
        MyDataManage.sendChangePassword(params,getV(),new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean m) {
                if (m.resultStatus){
                    getV().finish();
                }

            }
        });
    }
}
