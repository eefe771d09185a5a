/*
 * Performs password login. The phone number and an MD5 hash of the password go through
 * LoginDataManager. On success the returned user is saved, the main screen opens, a LoginEvent is
 * posted on RxBus and this screen closes. A rejection shows a toast carrying the server's
 * errorMessage.
 */
package com.veldavio.hungryenglish.page.login.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.login.data.LoginDataManager;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class LoginActivityPresenter extends XPresent<LoginActivity> {

    public void sendLogin(String number, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", number);
        // The password is sent only as its MD5 hash, under the key validateCode rather than a
        // password key.
        map.put("validateCode", MD5Utils.getMD5String(pwd));
        LoginDataManager.sendLoginPassword(map, getV(), new ApiSubscriber<BaseBean<LoginBean>>() {
            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                if (bean.resultStatus) {
                    DataManager.saveUserData(bean.resultData);
                    //登录成功
                    ToastUitl.showShort("登录成功");
                    BaseApplication.fromLogin = true;
                    MainActivity.start(getV());
                    RxBus.getInstance().post(new LoginEvent());
                    // The event is posted before this screen finishes, so listeners learn of the
                    // login while the main screen is starting, and back navigation no longer
                    // returns to the login page.
                    getV().finish();
                } else if(bean != null){
                    ToastUitl.showShort("登录失败"+bean.errorMessage);
                } else {
                    ToastUitl.showShort("登录失败");
                }
            }
        });
    }
}
