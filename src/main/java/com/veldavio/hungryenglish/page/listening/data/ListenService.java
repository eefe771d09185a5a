/*
 * Declares the Retrofit contract for the IELTS listening, word, BBC and survival-English
 * endpoints; its methods match the calls ListenDataManager makes on Api.getBaseService(). Every
 * method sends the token as the accessToken header and returns a Flowable of BaseBean, which wraps
 * a typed payload or, for the posts, stays raw. Ids that pick a resource go in @Path, paging and
 * filters in @Query, and answers and comments arrive as a prebuilt RequestBody, so the JSON
 * encoding is done by the caller and not by a converter.
 */
package com.veldavio.hungryenglish.page.listening.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCListBean;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCPermissionBean;
import com.veldavio.hungryenglish.page.listening.data.bean.DaYiDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunDDteailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunListBean;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunXiaoDteailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunXiaoListBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicAnswerListBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicCategoryBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicIeltsListBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicWordDetailBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 听说模块相关接口
 */
public interface ListenService {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping any
     * path the base URL already has.
     */
    @GET("hunger/v1/listening/ielts/categories")
    Flowable<BaseBean<List<TopicCategoryBean>>> getTopicCategory(@Header("accessToken") String accessToken);

    /**
     * Every query value is a String, so the caller formats numbers, and a null value drops that
     * parameter from the URL.
     */
    @GET("hunger/v1/listening/ielts/index")
    Flowable<BaseBean<TopicIeltsListBean>> getTopicIeltsList(@Header("accessToken") String accessToken,
                                                             @Query("pageNo") String pageNo,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("ieltsCategoryId") String ieltsCategoryId,
                                                             @Query("questionType") String questionType);

    /**
     * The filter parameter is named keywords here, while the BBC list sends keyword; each name
     * goes to the server exactly as written.
     */
    @GET("hunger/v1/survival/english/big")
    Flowable<BaseBean<ShengCunListBean>> getShengCunList(@Header("accessToken") String accessToken,
                                                             @Query("pageNo") String pageNo,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("keywords") String keywords);

    /**
     * The int bigId is written into the path as its decimal text.
     */
    @GET("hunger/v1/survival/english/big/{bigId}")
    Flowable<BaseBean<ShengCunDDteailBean>> getShengCunDDetail(@Header("accessToken") String accessToken,
                                                             @Path("bigId")int bigId);

    /**
     * Both placeholders must be filled: bigId 7 and smallId 3 give big/7/small/3.
     */
    @GET("hunger/v1/survival/english/big/{bigId}/small/{smallId}")
    Flowable<BaseBean<ShengCunXiaoDteailBean>> getShengCunXiaoDetail(@Header("accessToken") String accessToken,
                                                             @Path("bigId")int bigId,
                                                             @Path("smallId")int smallId);


    /**
     * homeworkId is an optional query, so a null id sends the request without it.
     */
    @GET("hunger/v1/listening/ielts/{sectionId}")
    Flowable<BaseBean<TopicListenDetailBean>> getTopicListenDetail(@Header("accessToken") String accessToken,
                                                                   @Path("sectionId") String sectionId,
                                                                   @Query("homeworkId") String homeworkId);

    /**
     * The body is sent as given, with the media type the RequestBody carries.
     */
    @POST("hunger/v1/listening/ielts/{sectionId}/answer")
    Flowable<BaseBean> topicAnswer(@Header("accessToken") String accessToken,
                                   @Path("sectionId") String sectionId,
                                   @Body RequestBody body);

    /**
     * Both ids are path segments, so neither may be null when the call is made.
     */
    @GET("hunger/v1/listening/ielts/{sectionId}/answer/{answerId}")
    Flowable<BaseBean<List<TopicAnswerListBean>>> getTopicAnswerList(@Header("accessToken") String accessToken,
                                                                     @Path("sectionId") String sectionId,
                                                                     @Path("answerId") String answerId);

    /**
     * Mirrors the IELTS detail under the word path, including the optional homeworkId.
     */
    @GET("hunger/v1/listening/word/{sectionId}")
    Flowable<BaseBean<TopicWordDetailBean>> getTopicWordDetail(@Header("accessToken") String accessToken,
                                                                   @Path("sectionId") String sectionId,
                                                                   @Query("homeworkId") String homeworkId);

    /**
     * Posts to the word section's answer path with a caller-built body.
     */
    @POST("hunger/v1/listening/word/{sectionId}/answer")
    Flowable<BaseBean> topicWordAnswer(@Header("accessToken") String accessToken,
                                   @Path("sectionId") String sectionId,
                                   @Body RequestBody body);

    /**
     * Shares its path with pushDaYi: GET reads a page of comments, selected by the int pageNo, and
     * POST adds one.
     */
    @GET("hunger/v1/listening/ielts/bbc/{sectionId}/comments")
    Flowable<BaseBean<DaYiDetailBean>> getDaYiDetail(@Header("accessToken") String accessToken,
                                                     @Path("sectionId") String sectionId,
                                                     @Query("pageNo") int pageNo);

    /**
     * The body is expected to carry the comment, as ListenDataManager.pushDaYi builds it.
     */
    @POST("hunger/v1/listening/ielts/bbc/{sectionId}/comments")
    Flowable<BaseBean> pushDaYi(@Header("accessToken") String accessToken,
                                   @Path("sectionId") String sectionId,
                                   @Body RequestBody body);

    /**
     * Five query values, each left out when null.
     */
    @GET("hunger/v1/listening/bbc")
    Flowable<BaseBean<BBCListBean>> getBBCList(@Header("accessToken") String accessToken,
                                                             @Query("keyword") String keyword,
                                                             @Query("pageNo") String pageNo,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("practiceStatus") String practiceStatus,
                                                             @Query("questionType") String questionType);

    /**
     * Same path as getBBCDetail but without homeworkId, and the reply is mapped to
     * BBCPermissionBean.
     */
    @GET("hunger/v1/listening/bbc/{sectionId}")
    Flowable<BaseBean<BBCPermissionBean>> getBBCPermission(@Header("accessToken") String accessToken,
                                                       @Path("sectionId") String sectionId);

    /**
     * Same URL as getBBCPermission plus homeworkId, with the reply mapped to BBCDetailBean.
     */
    @GET("hunger/v1/listening/bbc/{sectionId}")
    Flowable<BaseBean<BBCDetailBean>> getBBCDetail(@Header("accessToken") String accessToken,
                                                           @Path("sectionId") String sectionId,
                                                           @Query("homeworkId") String homeworkId);

    /**
     * Posts to the section's answer path, like the IELTS and word answers.
     */
    @POST("hunger/v1/listening/bbc/{sectionId}/answer")
    Flowable<BaseBean> bbcJiaQiangAnswer(@Header("accessToken") String accessToken,
                                   @Path("sectionId") String sectionId,
                                   @Body RequestBody body);

    /**
     * Has no path id, so the body alone identifies the exercise.
     */
    @POST("hunger/v1/listening/bbc/expand/exercise")
    Flowable<BaseBean> bbcKuoZhanAnswer(@Header("accessToken") String accessToken,
                                         @Body RequestBody body);

    /**
     * pageNo is an int while pageSize is a String; ListenDataManager fills pageSize with "20".
     */
    @GET("hunger/v1/survival/english/big/{bigId}/small")
    Flowable<BaseBean<ShengCunXiaoListBean>> getShengCunXiaoList(@Header("accessToken") String accessToken,
                                                                 @Path("bigId") int bigId,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") String pageSize);
}
