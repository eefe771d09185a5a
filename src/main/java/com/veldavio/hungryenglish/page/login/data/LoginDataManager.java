/*
 * Static entry points for the login screens' server calls: sending a verification code, phone-code
 * login, password login, password reset, first-time info binding, and third-party login or phone
 * binding. Each one asks Api.getBaseService() for a request and passes it, together with the
 * caller's LifecycleProvider and ApiSubscriber, to the inherited dataCompose. Nothing is returned,
 * so results reach the caller only through the subscriber.
 */
package com.veldavio.hungryenglish.page.login.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginDataManager extends DataManager {
    /***
     * 发送验证码
     * */
    public static void sendPhoneCode(String phone, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendPhoneCode(phone), lifecycleProvider, subscriber);
    }

    /***
     * 手机登录
     * */
    public static void toLogin(String phoneNumber, String validateCode, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<LoginBean>> subscriber) {
        // Unlike the map-based calls, this one builds its JSON body by hand, as
        // {"phoneNumber":…,"validateCode":…}, and sends it as UTF-8 application/json.
        final JsonObject requestData = new JsonObject();
        requestData.addProperty("phoneNumber", phoneNumber);
        requestData.addProperty("validateCode", validateCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestData.toString());
        dataCompose(Api.getBaseService().toLogin(requestBody), lifecycleProvider, subscriber);
    }

    /***
     * 密码登录
     * */
    public static void sendLoginPassword(Map<String, Object> params, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<LoginBean>> subscriber) {
        // The params map goes through unchanged, so the caller must supply the keys the endpoint
        // reads.
        dataCompose(Api.getBaseService().sendLoginPassword(params), lifecycleProvider, subscriber);
    }

    /***
     * 忘记密码
     * */
    public static void sendResetPsw(Map<String, Object> params, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendResetPsw(params), lifecycleProvider, subscriber);
    }

    /***
     * 设置初始信息
     * */
    public static void sendBindInfo(Map<String, Object> params, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        // The only call here that sends the access token, read from the inherited getAccessToken
        // at the moment of the call.
        dataCompose(Api.getBaseService().sendBindInfo(getAccessToken(), params), lifecycleProvider, subscriber);
    }

    /***
     * 第三方登录绑定手机号
     * */
    public static void sendThirdPhone(Map<String, Object> params, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<LoginBean>> subscriber) {
        // Uses the service's sendThirdBindPhone request and expects the same LoginBean payload as
        // the login calls.
        dataCompose(Api.getBaseService().sendThirdBindPhone(params), lifecycleProvider, subscriber);
    }

    /***
     * 第三方登录
     * */
    public static void sendThirdLogin(Map<String, Object> params, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<LoginBean>> subscriber) {
        dataCompose(Api.getBaseService().sendThirdLogin(params), lifecycleProvider, subscriber);
    }

}
