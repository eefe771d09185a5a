/*
 * Drives a phone-number change in two steps. sendPhoneCode requests a verification code through
 * LoginDataManager and starts the view's countdown on success. sendChangePhone then submits the
 * new number with that code through MyDataManage and closes the activity on success.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.login.data.LoginDataManager;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.view.activity.ModifyPhoneActivity;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhonePresenter extends XPresent<ModifyPhoneActivity> {

    public void sendPhoneCode(String phone) {

        LoginDataManager.sendPhoneCode(phone,getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean m) {
                // There are three outcomes. On success it toasts and starts the timer. If
                // resultStatus is false, it toasts errorMessage, where appending "" turns a null
                // message into the text null. A null response toasts a generic failure.
                if (m != null && m.resultStatus) {
                    ToastUitl.showShort("发送成功");
                    getV().startDownTimer();
                } else if (m != null){
                    ToastUitl.showShort(m.errorMessage+ "");
                }else{
                    ToastUitl.showShort("发送失败");
                }

            }


        });
    }

    public void sendChangePhone(String phoneNumber,String vcode) {
        Map<String,Object> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("vcode", vcode);
        MyDataManage.sendChangePhone(params,getV(),new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean m) {
                if (m.resultStatus){
                    getV().finish();
                }

            }
        });
    }
}
