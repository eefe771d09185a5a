/*
 * Runs code-based sign-in from the register screen. It requests a verification code, then logs in
 * with phone number and code through LoginDataManager. On success the user is saved, the login
 * screen is closed, and the flow branches on newUser. A new user is sent to
 * SetNameAndPasswordActivity, and a returning user goes to the main screen. Both branches post a
 * LoginEvent and finish this screen.
 */
package com.veldavio.hungryenglish.page.login.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.login.data.LoginDataManager;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.login.view.RegisterActivity;
import com.veldavio.hungryenglish.page.login.view.SetNameAndPasswordActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;

public class RegisterActivityPresenter extends XPresent<RegisterActivity> {

    //发送验证码
    public void sendPhoneCode(String number){
        LoginDataManager.sendPhoneCode(number, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean != null && bean.resultStatus) {
                    ToastUitl.showShort("发送成功");
                    getV().startDownTimer();
                } else if(bean != null){
                    ToastUitl.showShort(bean.errorMessage + "");
                } else {
                    ToastUitl.showShort("发送失败");
                }
            }
        });
    }

    //验证码登录
    public void login(String number, String code) {
        LoginDataManager.toLogin(number, code, getV(), new ApiSubscriber<BaseBean<LoginBean>>() {
            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                if (bean != null && bean.dataNotNull()) {
                    //登录成功流程
                    LoginBean resultData = bean.resultData;
                    DataManager.saveUserData(resultData);
                    // LoginActivity is closed before the next screen is chosen, so neither the
                    // setup page nor the main screen keeps the login page behind it.
                    ActivityUtils.finishActivity(LoginActivity.class);
                    //第一次使用验证码登录需要设置用户名和密码
                    if(resultData.newUser){
                        //跳转到设置密码页
                        SetNameAndPasswordActivity.start(getV());
                    } else {
                        // Only the returning-user branch sets fromLogin and shows the success
                        // toast; a new user reaches setup without either.
                        BaseApplication.fromLogin = true;
                        ToastUitl.showShort("登录成功");
                        MainActivity.start(getV());
                    }
                    RxBus.getInstance().post(new LoginEvent());
                    getV().finish();
                } else if(bean != null ){
                    // A rejected login shows only the server's errorMessage, with no fixed prefix.
                    ToastUitl.showShort(bean.errorMessage + "");
                }  else {
                    ToastUitl.showShort("登录失败");
                }
            }
        });
    }
}
