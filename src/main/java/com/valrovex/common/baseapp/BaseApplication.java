package com.valrovex.common.baseapp;

import android.app.Application;
import android.content.Context;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.IModel;
import cn.droidlover.xdroidmvp.net.NetError;

import com.orhanobut.hawk.Hawk;
import com.valrovex.common.baserx.RxBus;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Application base: sets up Hawk storage, then runs the consent-free SDK hook (initSafeSDK) and
 * the SDK hook (initSDK) that subclasses override. Also holds the app-wide context and a few
 * global values shared between screens.
 */
public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    /**
     * Id of the homework being done; "" when the practice is not part of a homework.
     */
    public static String mHomeWorkId = "";
    /**
     * End date of that homework, "" when there is none.
     */
    public static String homeworkEndData = "";
    /**
     * Set by the login screens so MainActivity shows the privacy notice once after a login.
     */
    public static boolean fromLogin;
    /**
     * True when the current homework comes without correction (批改).
     */
    public static boolean noPiGai;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        // Hawk must be ready before the hooks, since CheckApp reads it.
        Hawk.init(this).build();
        initSafeSDK();
        initSDK();
    }

    /**
     * SDKs that need no user consent.
     */
    protected void initSafeSDK() {
    }

    /**
     * SDKs that may need the user's consent; see CheckApp.
     */
    protected void initSDK() {
    }

    /**
     * The application, for helpers that need a context outside any screen.
     */
    public static Context getAppContext() {
        return baseApplication;
    }

    /**
     * Runs the request on the io scheduler, delivers on the main thread and stops delivering when
     * the provider's lifecycle (activity or fragment) ends. A response that is an auth error goes
     * to onFail and is posted on the bus, where MainActivity ends the session.
     */
    @SuppressWarnings("unchecked")
    public static <T extends IModel> void dataCompose(Flowable<T> flowable, LifecycleProvider provider, ApiSubscriber<T> subscriber) {
        Flowable<T> f = flowable.map(model -> {
            if (model.isAuthError()) {
                NetError error = new NetError(model.getErrorMsg(), NetError.AuthError);
                RxBus.getInstance().post(NetError.class.getName(), error);
                throw error;
            }
            return model;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (provider != null) {
            f = f.compose(provider.<T>bindToLifecycle());
        }
        f.subscribe(subscriber);
    }
}
