/*
 * Declares the Retrofit endpoints for grammar FAQs: categories, paged FAQ lists, FAQ detail with
 * paged comments, likes, read reports, and listing, posting, deleting and liking comments. Every
 * method sends the token in an accessToken header and returns a Flowable of BaseBean, whose
 * payload type is the generic argument where one is given. The paths are relative, so the base URL
 * comes from the Retrofit instance that creates this service.
 */
package com.veldavio.hungryenglish.page.question_answer.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarCategory;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarFaqDetailBean;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarListBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GrammarQAService {
    //获取语法分类列表
    @GET("hunger/v1/faq/grammar/categories")
    Flowable<BaseBean<List<GrammarCategory>>> getGrammarCategories(@Header("accessToken") String accessToken);

    //获取语法问题与回答列表
    @GET("hunger/v1/faq/grammar/faqs")
    Flowable<BaseBean<GrammarListBean>> getGrammarFaqsList(@Header("accessToken") String accessToken,
                                                           @Query("categoryId") String categoryId,
                                                           @Query("keyword") String keyword,
                                                           @Query("sort") String sort,
                                                           @Query("pageNo") String pageNo,
                                                           @Query("pageSize") String pageSize);

    // 获取语法问题与回答详情
    @GET("hunger/v1/faq/grammar/faqs/{faqId}")
    Flowable<BaseBean<GrammarFaqDetailBean>> getGrammarFaqDetail(@Header("accessToken") String accessToken,
                                                                 @Path("faqId") String faqId,
                                                                 @Query("pageNo") String pageNo,
                                                                 @Query("pageSize") String pageSize);

    // 上传点赞
    @POST("hunger/v1/faq/grammar/faqs/{faqId}/like")
    Flowable<BaseBean> uploadGrammarLike(@Header("accessToken") String accessToken, @Path("faqId") String faqId);

    // 阅读
    @POST("hunger/v1/faq/grammar/faqs/{faqId}/read")
    Flowable<BaseBean> readGrammarFaq(@Header("accessToken") String accessToken, @Path("faqId") String faqId);

    /**
     * Returns the whole comment list of one FAQ as CommentBean items, with no paging parameters,
     * unlike the detail call.
     */
    @GET("hunger/v1/faq/grammar/faqs/{faqId}/comments")
    Flowable<BaseBean<List<CommentBean>>> getGrammarComments(@Header("accessToken") String accessToken, @Path("faqId") String faqId);

    /**
     * Both faqId and commentId are path segments, and the comment text is the JSON body built by
     * GrammarQADataManager; Retrofit URL-encodes path values and rejects a null one.
     */
    @POST("hunger/v1/faq/grammar/faqs/{faqId}/comments/{commentId}")
    Flowable<BaseBean> uploadGrammarComment(@Header("accessToken") String accessToken, @Path("faqId") String faqId,
                                            @Path("commentId") String commentId,
                                            @Body RequestBody body);

    /**
     * Deletion identifies a comment only by the ids in its path and sends no body; the presenter
     * calls it for replies as well as for top-level comments.
     */
    @DELETE("hunger/v1/faq/grammar/faqs/{faqId}/comments/{commentId}")
    Flowable<BaseBean> delGrammarComment(@Header("accessToken") String accessToken, @Path("faqId") String faqId,
                                         @Path("commentId") String commentId
    );

    /**
     * Each successful response makes the presenter flip its local like flag, so a repeated call is
     * treated as unlike.
     */
    @POST("hunger/v1/faq/grammar/faqs/{faqId}/comments/{commentId}/like")
    Flowable<BaseBean> uploadGrammarCommentLike(@Header("accessToken") String accessToken, @Path("faqId") String faqId, @Path("commentId") String commentId);
}
