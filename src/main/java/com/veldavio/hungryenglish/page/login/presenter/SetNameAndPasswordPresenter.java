/*
 * Submits a new user's profile details through LoginDataManager.sendBindInfo. When the server
 * accepts them, it copies the avatar and nickname from the same map into the stored user, opens
 * the main screen, and closes the login screen and this one. The presenter never shows the loading
 * dialog; it only cancels it, in both onNext and onFail.
 */
package com.veldavio.hungryenglish.page.login.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.login.data.LoginDataManager;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.login.view.SetNameAndPasswordActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.Map;

public class SetNameAndPasswordPresenter extends XPresent<SetNameAndPasswordActivity> {

    public void sendBindInfo(Map<String, Object> map) {
        LoginDataManager.sendBindInfo(map, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                LoadingDialog.cancelDialogForLoading();
                if (bean.resultStatus) {
                    // The stored LoginBean is read, given the map's avatar and nickname, and saved
                    // again, so the local record matches what was sent. A non-String value under
                    // either key makes the cast throw.
                    LoginBean userData = DataManager.getUserData();
                    userData.avatar = (String) map.get("avatar");
                    userData.nickname = (String) map.get("nickname");
                    DataManager.saveUserData(userData);
                    MainActivity.start(getV());
                    // A rejected response does nothing beyond closing the dialog, so the user
                    // stays on this screen.
                    ActivityUtils.finishActivity(LoginActivity.class);
                    getV().finish();
                }
            }

            @Override
            protected void onFail(NetError e) {
                super.onFail(e);
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }
}
