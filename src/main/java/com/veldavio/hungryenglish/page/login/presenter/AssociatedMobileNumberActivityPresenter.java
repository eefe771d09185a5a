/*
 * Drives the phone-binding screen with three calls through LoginDataManager, each answered by an
 * ApiSubscriber that acts on the view. The first requests a verification code, and on success
 * starts the view's countdown. The second binds a phone number. On success it saves the returned
 * user, opens the main screen, posts a LoginEvent on RxBus, and closes this screen along with any
 * login or register screen still open. The third performs third-party login behind a loading
 * dialog and passes the result to the view.
 */
package com.veldavio.hungryenglish.page.login.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.login.data.LoginDataManager;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.AssociatedMobileNumberActivity;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.login.view.RegisterActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.Map;

public class AssociatedMobileNumberActivityPresenter extends XPresent<AssociatedMobileNumberActivity> {

    //发送验证码
    public void sendPhoneCode(String phoneNumber) {
        LoginDataManager.sendPhoneCode(phoneNumber, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // There are three outcomes. Success starts the resend countdown. A server
                // rejection shows the server's errorMessage; the + "" makes a null message print
                // as "null". A missing response shows a generic failure.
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

    //第三方手机绑定
    public void sendThirdBind(Map<String, Object> map) {
        LoginDataManager.sendThirdPhone(map, getV(), new ApiSubscriber<BaseBean<LoginBean>>() {
            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                if (bean != null && bean.dataNotNull()) {
                    DataManager.saveUserData(bean.resultData);
                    BaseApplication.fromLogin = true;
                    MainActivity.start(getV());
                    ToastUitl.showShort("登录成功");
                    RxBus.getInstance().post(new LoginEvent());
                    // This screen finishes first. The login and register screens are then closed
                    // only if they are still in the activity stack, so the main screen opens
                    // without those pages behind it.
                    getV().finish();
                    if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                        ActivityUtils.finishActivity(LoginActivity.class);
                    }
                    if (ActivityUtils.isActivityExistsInStack(RegisterActivity.class)) {
                        ActivityUtils.finishActivity(RegisterActivity.class);
                    }
                } else if(bean != null){
                    ToastUitl.showShort("登录失败-" + bean.errorMessage);
                } else {
                    ToastUitl.showShort("登录失败");
                }
            }
        });
    }

    //第三方登录
    public void sendThirdLogin(Map<String, Object> map) {
        // The dialog is shown before the request, and both onNext and onError cancel it, so it
        // closes whether the call answers or fails.
        LoadingDialog.showDialogForLoading(getV());
        LoginDataManager.sendThirdLogin(map, getV(), new ApiSubscriber<BaseBean<LoginBean>>() {
            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                LoadingDialog.cancelDialogForLoading();
                if (bean.resultStatus) {
                    //登录成功流程
                    LoginBean resultData = bean.resultData;
                    // The view is called only when resultStatus is true, and resultData is passed
                    // as is, even if null.
                    getV().onDataSuccess(resultData);
                    boolean newUser = resultData != null && resultData.newUser;
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.cancelDialogForLoading();
                super.onError(e);
            }
        });
    }
}
