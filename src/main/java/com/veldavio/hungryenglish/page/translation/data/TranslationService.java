/*
 * Retrofit interface declaring the translation feature's HTTP calls. Each call returns an RxJava
 * Flowable of BaseBean and sends the token in the accessToken header. Paths are relative to the
 * Retrofit base URL: @Query values are appended to the URL, @Path values replace the braced
 * segment, and @Body RequestBody objects become the request body.
 */
package com.veldavio.hungryenglish.page.translation.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.translation.data.bean.CategoriesBean;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeAnswerBean;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeBean;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.veldavio.hungryenglish.page.translation.data.bean.SentenceQuestionDetailBean;
import com.veldavio.hungryenglish.page.translation.data.bean.TranslationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two getSentenceQuestionDetail overloads differ by argument count. One puts questionId in the
 * path; the homework one sends questionId, homeworkId and courseType as queries. Some parameter
 * names differ from their wire names: sendTranslationQuestions sends its String as categoryId, and
 * sendHomeWorkQuestions sends groupId as homeworkId. uploadSendtenceStatus is a POST with no body
 * that carries errorStatus as a query string. The answer uploads take a prebuilt RequestBody, so
 * the caller decides the JSON shape.
 */
public interface TranslationService {
    //获取句子分类
    @GET("hunger/v1/sentence/translation/categories")
    Flowable<BaseBean<CategoriesBean>> sendCategories(@Header("accessToken") String token);

    //获取句子分组
    @GET("hunger/v1/sentence/translation/groups")
    Flowable<BaseBean<TranslationBean>> sendGroups(@Header("accessToken") String token, @Query("categoryId") int categoryId);

    //获取句子分组题目
    @GET("hunger/v1/sentence/translation/questions")
    Flowable<BaseBean<QuestionsGroupListBean>> sendTranslationQuestions(@Header("accessToken") String token, @Query("groupId") int groupId, @Query("categoryId") String categoryId);

    //获取自建教学句题目
    @GET("hunger/v1/sentence/translation/homework/questions")
    Flowable<BaseBean<QuestionsGroupListBean>> sendHomeWorkQuestions(@Header("accessToken") String token, @Query("homeworkId") int groupId, @Query("courseType") String categoryId);

    //翻译句式上传答案
    @POST("hunger/v1/sentence/translation/questions/answer")
    Flowable<BaseBean> uploadSentenceAnswer(@Header("accessToken") String token, @Body RequestBody body);

    //翻译句式上传答案
    @POST("hunger/v1/sentence/translation/homework/questions/answer")
    Flowable<BaseBean> uploadSentenceAnswer1(@Header("accessToken") String token, @Body RequestBody body);

    //句式获取题目详情
    @GET("hunger/v1/sentence/translation/questions/{questionId}")
    Flowable<BaseBean<SentenceQuestionDetailBean>> getSentenceQuestionDetail(@Header("accessToken") String token, @Path("questionId") int groupId);

    //句式获取题目详情（自建句）
    @GET("hunger/v1/sentence/translation/homework/questions/detail")
    Flowable<BaseBean<SentenceQuestionDetailBean>> getSentenceQuestionDetail(@Header("accessToken") String token, @Query("questionId") int groupId, @Query("homeworkId") String idHomeWork, @Query("courseType") String courseType);

    //设置错题本
    @POST("hunger/v1/sentence/translation/questions/{questionId}/mark")
    Flowable<BaseBean> uploadSendtenceStatus(@Header("accessToken") String token, @Path("questionId") int id, @Query("errorStatus") String status);

    //获取寻错分组
    @GET("hunger/v1/sentence/correct/groups")
    Flowable<BaseBean<ChangeBean>> sendChange(@Header("accessToken") String token);

    //中译英获取分组
    @GET("hunger/v1/sentence/cntranslation/groups")
    Flowable<BaseBean<ChangeBean>> sendChinese(@Header("accessToken") String token);

    //获取单独的寻错题目分组答案
    @GET("hunger/v1/sentence/correct/questions")
    Flowable<BaseBean<ChangeAnswerBean>> getChangeAnswers(@Header("accessToken") String token, @Query("groupId") int id);

    //提交寻错题答案
    @POST("hunger/v1/sentence/correct/questions/answer")
    Flowable<BaseBean> uploadChangeAnswer(@Header("accessToken") String token, @Body RequestBody body);

    //获取单独的中译英题目分组答案
    @GET("hunger/v1/sentence/cntranslation/questions")
    Flowable<BaseBean<ChangeAnswerBean>> getChineseAnswers(@Header("accessToken") String token, @Query("groupId") int id);

    //提交中译英题答案
    @POST("hunger/v1/sentence/cntranslation/questions/answer")
    Flowable<BaseBean> uploadChineseAnswer(@Header("accessToken") String token, @Body RequestBody body);
}
