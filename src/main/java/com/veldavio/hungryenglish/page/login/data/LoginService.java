/*
 * Retrofit declaration of the account endpoints used at login, each returning an RxJava Flowable
 * that yields a BaseBean response. The verification-code request sends the phone as a query
 * parameter, and phone login takes a prebuilt RequestBody. Binding adds an accessToken header, and
 * the other calls send a Map body that the configured converter serializes.
 */
package com.veldavio.hungryenglish.page.login.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this service.
 */
public interface LoginService {
    /****
     * 获取验证码
     * */
    @GET("hunger/v1/account/validatecode")
    Flowable<BaseBean> sendPhoneCode(@Query("phoneNumber") String phone);

    /****
     * 手机登录
     * */
    @POST("hunger/v1/account/login/phone")
    Flowable<BaseBean<LoginBean>> toLogin(@Body RequestBody requestBody);

    /****
     * 密码登录
     * */
    @POST("hunger/v1/account/login/password")
    Flowable<BaseBean<LoginBean>> sendLoginPassword(@Body Map<String, Object> params);

    /****
     * 重置密码
     * */
    @POST("hunger/v1/account/password/reset")
    Flowable<BaseBean> sendResetPsw(@Body Map<String, Object> params);

    /****
     * 绑定账号信息
     * */
    @POST("hunger/v1/account/info/binding")
    Flowable<BaseBean> sendBindInfo(@Header("accessToken") String accessToken, @Body Map<String, Object> params);

    /****
     * 第三方登录绑定手机号
     * */
    @POST("hunger/v1/account/associated/phone")
    Flowable<BaseBean<LoginBean>> sendThirdBindPhone(@Body Map<String, Object> params);

    /****
     * 第三方登录
     * */
    @POST("hunger/v1/account/login/third")
    Flowable<BaseBean<LoginBean>> sendThirdLogin(@Body Map<String, Object> params);

}
