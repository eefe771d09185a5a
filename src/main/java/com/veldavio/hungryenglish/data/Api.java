/*
 * Holds the server base address and fixed page addresses, and lazily builds one shared
 * Retrofit-backed ApiService for that base address. setUrl swaps the base address and drops the
 * cached service, so the next getBaseService call builds a new one against the new address.
 */
package com.veldavio.hungryenglish.data;

import cn.droidlover.xdroidmvp.net.XApi;

import retrofit2.Retrofit;

public class Api {


    /**
     * Not final because setUrl rewrites it; only services created after the change use the new
     * value.
     */
    public static String API_BASE_URL = "http://api.learning-app.example/";// 线上地址
    public static final String API_VERSION = "hunger/v1/";
    public static final String PROTOCOL_URL = "http://agreement.learning-app.example/protocol.html";
    public static final String POLICY_URL = "http://agreement.learning-app.example/policy.html";
    public static final String ABOUT_ME = "http://www.learning-app.example/aboutUs";

    private static ApiService baseService;

    /**
     * Double-checked locking keeps concurrent first callers from each building their own service.
     */
    public static ApiService getBaseService() {
        if (baseService == null) {
            synchronized (Api.class) {
                if (baseService == null) {
                    Retrofit retrofit = XApi.getInstance()
                            .getRetrofit(API_BASE_URL, true);
                    baseService = retrofit.create(ApiService.class);
                }
            }
        }
        return baseService;
    }

    /**
     * An env of 1, 2 or 3 picks a base address; any other value keeps the current one, yet the
     * cached service is still dropped and rebuilt on next use.
     */
    public static void setUrl(int env){
        if (env==1) {
            API_BASE_URL = "http://dev.vendor.example/";
        }else if (env==2){
            API_BASE_URL = "http://203.0.113.75:4000/";
        }else if (env==3){
            API_BASE_URL = "http://api.learning-app.example/";
        }
        baseService = null;
    }

}
