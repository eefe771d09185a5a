/*
 * Retrofit description of the message endpoint: a GET with the access token in a header and the
 * page number and size as query parameters, answered by a list of records wrapped in BaseBean.
 */
package com.veldavio.hungryenglish.page.message.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.message.data.bean.MessageListBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MessageService {
    //消息中心
    @GET("hunger/v1/system/messages")
    Flowable<BaseBean<List<MessageListBean.DataBean>>> getMessageList(@Header("accessToken") String accessToken,@Query("pageNo") String pageNo,@Query("pageSize") String pageSize);


}
