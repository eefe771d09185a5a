/*
 * Declares the Retrofit endpoints for English news: topics, article lists and details, likes,
 * collects and read counts, comments, and questions with their answers. Each method returns a
 * Flowable of a BaseBean and sends the token in the accessToken header. Each path lacks a leading
 * slash, so Retrofit resolves it against the base URL of the Retrofit instance that builds the
 * interface. Braced placeholders are filled from the @Path argument of the same name, and @Query
 * and @QueryMap arguments are appended to the URL.
 */
package com.veldavio.hungryenglish.page.english.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishAnswerBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewDetailsBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishSortBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EnglishBurstService {

    /** 获取分类 */
    @GET("hunger/v1/news/topics")
    Flowable<BaseBean<List<EnglishSortBean>>> sendEnglishSort(@Header("accessToken")String accessToken);

    /** 获取列表 */
    @GET("hunger/v1/news/news")
    Flowable<BaseBean<List<EnglishNewBean>>> sendEnglishList(@Header("accessToken")String accessToken, @QueryMap Map<String, Object> map);

    /** 获取雅思头条详情 */
    @GET("hunger/v1/news/news/{id}")
    Flowable<BaseBean<EnglishNewDetailsBean>> sendNewDetails(@Header("accessToken")String accessToken, @Path("id")int id, @QueryMap Map<String, Object> map);

    /** 文章点赞 */
    @POST("hunger/v1/news/news/{id}/like")
    Flowable<BaseBean> sendNewLike(@Header("accessToken")String accessToken, @Path("id")int id);

    /** 增加收藏 */
    @POST("hunger/v1/news/news/{id}/collect")
    Flowable<BaseBean> sendNewCollect(@Header("accessToken")String accessToken, @Path("id")int id);

    /** 阅读量+1 */
    @POST("hunger/v1/news/news/{id}/read")
    Flowable<BaseBean> sendNewRead(@Header("accessToken")String accessToken, @Path("id")int id);

    /** 获取留言列表 */
    @GET("hunger/v1/news/news/{id}/comments")
    Flowable<BaseBean<List<CommentBean>>> sendMyMessage(@Header("accessToken")String accessToken, @Path("id")int id);

    /** 留言/回复 */
    @POST("hunger/v1/news/news/{id}/comments/{commentId}")
    Flowable<BaseBean> sendMessage(@Header("accessToken")String accessToken, @Path("id")int id, @Path("commentId")int commentId, @Body RequestBody body);

    /** 删除留言/回复 */
    @DELETE("hunger/v1/news/news/{id}/comments/{commentId}")
    Flowable<BaseBean> sendDeleteMessage(@Header("accessToken")String accessToken, @Path("id")int id, @Path("commentId")int commentId);

    /** 留言点赞 */
    @POST("hunger/v1/news/news/{id}/comments/{commentId}/like")
    Flowable<BaseBean> sendMessageLike(@Header("accessToken")String accessToken, @Path("id")int id, @Path("commentId")int commentId);

    /**
     * 获取单道题目
     * @param accessToken
     * @param id
     * @param questionId
     * @param questionPart
     * @param restart
     * @param questionType
     * @param homeworkId
     * @return
     */
    @GET("hunger/v1/news/news/{id}/questions/{questionId}")
    Flowable<BaseBean<EnglishAnswerBean>> getEnglishAnswer(@Header("accessToken")String accessToken, @Path("id")int id, @Path("questionId")int questionId
            , @Query("questionPart")String questionPart, @Query("restart")boolean restart, @Query("questionType")String questionType, @Query("homeworkId") String homeworkId);

    /**
     * 批量获取题目和答案
     * @param accessToken
     * @param id
     * @param questionPart
     * @param restart
     * @param questionType
     * @param hw
     * @return
     */
    @GET("hunger/v1/news/news/{id}/questions")
    Flowable<BaseBean<List<EnglishAnswerBean.QuestionBean>>> getEnglishAnswers(@Header("accessToken")String accessToken, @Path("id")int id
            , @Query("questionPart")String questionPart, @Query("restart")boolean restart, @Query("questionType")String questionType, @Query("homeworkId") String hw);

    /**
     * 上传答案
     * @param accessToken
     * @param newsId
     * @param questionId
     * @param body
     * @return
     */
    @POST("hunger/v1/news/news/{newsId}/questions/{questionId}")
    Flowable<BaseBean> uploadEnglishAnswer(@Header("accessToken")String accessToken, @Path("newsId")int newsId, @Path("questionId")int questionId, @Body RequestBody body);

    /**
     * 上传答案(段落使用)
     * @param accessToken
     * @param newsId
     * @param body
     * @return
     */
    @POST("hunger/v1/news/news/{newsId}/questions")
    Flowable<BaseBean> uploadEnglishAnswers(@Header("accessToken")String accessToken, @Path("newsId")int newsId, @Body RequestBody body);
}
