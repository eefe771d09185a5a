/*
 * Keeps the signed-in user's LoginBean both in a static field and in Hawk storage, and passes
 * network Flowables with their lifecycle owner and subscriber on to BaseApplication.dataCompose.
 * Page data managers extend it to share these helpers.
 */
package com.veldavio.hungryenglish.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.orhanobut.hawk.Hawk;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import io.reactivex.Flowable;

public class DataManager {

    public static void dataCompose(Flowable f, LifecycleProvider lifecycleProvider, ApiSubscriber subscriber) {
        BaseApplication.dataCompose(f, lifecycleProvider, subscriber);
    }

    static LoginBean currentLoginBean;

    private static final String SAVE_USER_DATA_KEY = "SAVE_USER_DATA_KEY";

    /**
     * Gives an empty string, not null, when no user is stored, so the result can go straight into
     * a request header.
     */
    public static String getAccessToken() {
        return getUserData() == null ? "" : getUserData().accessToken;
    }

    public static void saveUserData(LoginBean loginBean) {
        currentLoginBean = loginBean;
        Hawk.put(SAVE_USER_DATA_KEY, loginBean);
    }

    /**
     * Deletes the stored copy before clearing memory, so a later getUserData finds nothing to
     * reload.
     */
    public static void clearUserData() {
        Hawk.delete(SAVE_USER_DATA_KEY);
        currentLoginBean = null;
    }

    public static void updateUserData(LoginBean loginBean) {
        currentLoginBean = loginBean;
        Hawk.put(SAVE_USER_DATA_KEY, loginBean);
    }

    /**
     * Reads Hawk only while the in-memory copy is null, so after a restart the first call fills
     * the field again.
     */
    public static LoginBean getUserData() {
        if (currentLoginBean == null) {
            currentLoginBean = Hawk.get(SAVE_USER_DATA_KEY);
        }
        return currentLoginBean;
    }


}
