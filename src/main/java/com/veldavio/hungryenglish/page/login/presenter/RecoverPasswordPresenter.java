/*
 * Handles password recovery with two calls. One requests a phone verification code and starts the
 * view's countdown when it succeeds. The other sends the phone number, the code and an MD5 hash of
 * the new password, and closes the screen when the server reports success.
 */
package com.veldavio.hungryenglish.page.login.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.login.data.LoginDataManager;
import com.veldavio.hungryenglish.page.login.view.RecoverPasswordActivity;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class RecoverPasswordPresenter extends XPresent<RecoverPasswordActivity> {

    //发送验证码
    public void sendCode(String phoneNumber) {
        LoginDataManager.sendPhoneCode(phoneNumber, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // Any failure here, whether rejected or missing, shows the same generic toast; the
                // server's errorMessage is not displayed.
                if (bean != null && bean.resultStatus) {
                    ToastUitl.showShort("发送成功");
                    getV().startDownTimer();
                } else {
                    ToastUitl.showShort("发送失败");
                }
            }
        });
    }

    public void sendResetPsw(String phone,String code,String psw) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber",phone);
        map.put("validateCode",code);
        // Only the new password is hashed; the verification code is sent exactly as typed.
        map.put("password",MD5Utils.getMD5String(psw));
        LoginDataManager.sendResetPsw(map, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if(bean.resultStatus){
                    getV().finish();
                }
            }
        });
    }
}
