/*
 * Declares the Retrofit endpoints for the credential fetch and the error upload; each path is
 * API_VERSION appended to the base address Api uses, and each sends the access token in an
 * accessToken header.
 */
package com.veldavio.hungryenglish.page.common.data;

import static com.veldavio.hungryenglish.data.Api.API_VERSION;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.data.bean.StsTokenBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CommonService {

    @GET(API_VERSION + "getStsToken")
    Flowable<StsTokenBean> getStsToken(@Header("accessToken") String accessToken);

    @POST(API_VERSION + "error")
    Flowable<BaseBean> uploadError(@Header("accessToken") String accessToken,@Body RequestBody body);

}
