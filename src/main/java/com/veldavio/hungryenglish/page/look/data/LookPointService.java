/*
 * Retrofit declarations of the opinion HTTP endpoints. Each is a GET request relative to the
 * client's base URL and sends the session string as the accessToken header. Path ids are filled
 * into the URL templates by their @Path names, not by argument order, and QueryMap entries become
 * query parameters. Each call returns a Flowable of a BaseBean that wraps the response body type.
 */
package com.veldavio.hungryenglish.page.look.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointDetailsBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean2;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointTopicBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface LookPointService {

    //查看观点大类
    @GET("hunger/v1/opinion/categories")
    Flowable<BaseBean<List<LookPointBean>>> sendLookSorts(@Header("accessToken") String sessionId);

    //查看观点详情
    @GET("hunger/v1/opinion/topics/{topicId}/{groupId}/opinions/{opinionId}")
    Flowable<BaseBean<LookPointDetailsBean>> sendLookPointDetails(@Header("accessToken") String sessionId,
                                                                  @Path("groupId") int groupId, @Path("topicId") int topicId, @Path("opinionId") int opinionId);


    //相关问题
    @GET("hunger/v1/opinion/topics")
    Flowable<BaseBean<LookPointTopicBean>> sendLookTopics(@Header("accessToken") String sessionId, @QueryMap Map<String, Object> options);

    //分支观点列表
    @GET("hunger/v1/opinion/topics/{topicId}/opinions")
    Flowable<BaseBean<List<LookPointFBean2>>> sendLookPoint(@Header("accessToken") String sessionId,
                                                            @Path("topicId") int topicId);

    //真题大作
    @GET("hunger/v1/opinion/topics/{topicId}/pastexams")
    Flowable<BaseBean<List<LookPointFBean>>> sendLookQuestions(@Header("accessToken") String sessionId,
                                                               @Path("topicId") int topicId, @QueryMap Map<String, Object> options);

}
