/*
 * Declares the Retrofit GET call for the home-page data, which sends the access token in an
 * accessToken header and returns the wrapped HomeBean as a Flowable.
 */
package com.veldavio.hungryenglish.page.home.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.home.data.bean.HomeBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface HomeService {

    /**
     * 获取首页数据
     */
    @GET("hunger/v1/index")
    Flowable<BaseBean<HomeBean>> getHomeData(@Header("accessToken") String accessToken);

}
