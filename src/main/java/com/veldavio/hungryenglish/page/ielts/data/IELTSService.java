/*
 * Retrofit declaration of the IELTS FAQ endpoints under hunger/v1/faq/ielts. GET calls read
 * categories, FAQ pages, FAQ detail and comments; POST calls record a collect, a like, a read or a
 * comment; one DELETE removes a comment. Every call sends the token in an accessToken header and
 * returns a Flowable of BaseBean, which IELTSDataManager subscribes to. Retrofit fills {faqId} and
 * {commentId} from the @Path arguments and throws if one of them is null, while a null @Query
 * argument is simply left out of the URL.
 */
package com.veldavio.hungryenglish.page.ielts.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSCategory;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSFaqDetailBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSListBean;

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

public interface IELTSService {
    @GET("hunger/v1/faq/ielts/categories")
    Flowable<BaseBean<List<IELTSCategory>>> getIELTSCategories(@Header("accessToken") String accessToken);

    /**
     * Example: categoryId "3", keyword null, sort "1", pageNo "1", pageSize "20" requests
     * faqs?categoryId=3&sort=1&pageNo=1&pageSize=20, because Retrofit drops the null keyword.
     */
    @GET("hunger/v1/faq/ielts/faqs")
    Flowable<BaseBean<IELTSListBean>> getIELTSFaqsList(@Header("accessToken") String accessToken,
                                                       @Query("categoryId")String categoryId,
                                                       @Query("keyword")String keyword,
                                                       @Query("sort")String sort,
                                                       @Query("pageNo")String pageNo,
                                                       @Query("pageSize")String pageSize);

    /**
     * The FAQ id fills the path; pageNo and pageSize page the comments returned with the detail.
     */
    @GET("hunger/v1/faq/ielts/faqs/{faqId}")
    Flowable<BaseBean<IELTSFaqDetailBean>> getIELTSFaqDetail(@Header("accessToken") String accessToken,
                                                               @Path("faqId") String faqId,
                                                               @Query("pageNo")String pageNo,
                                                               @Query("pageSize")String pageSize);

    @POST("hunger/v1/faq/ielts/faqs/{faqId}/collect")
    Flowable<BaseBean> uploadIELTSCollect(@Header("accessToken") String accessToken,
                                            @Path("faqId") String faqId);

    @POST("hunger/v1/faq/ielts/faqs/{faqId}/like")
    Flowable<BaseBean> uploadIELTSLike(@Header("accessToken") String accessToken,
                                          @Path("faqId") String faqId);

    @POST("hunger/v1/faq/ielts/faqs/{faqId}/read")
    Flowable<BaseBean> readIELTSFaq(@Header("accessToken") String accessToken,
                                         @Path("faqId") String faqId);

    @GET("hunger/v1/faq/ielts/faqs/{faqId}/comments")
    Flowable<BaseBean<List<CommentBean>>> getIELTSComments(@Header("accessToken") String accessToken,
                                                           @Path("faqId") String faqId);

    /**
     * The comment text is neither a path nor a query value; it travels as the JSON body built by
     * IELTSDataManager.uploadIELTSComment, and commentId only shapes the URL.
     */
    @POST("hunger/v1/faq/ielts/faqs/{faqId}/comments/{commentId}")
    Flowable<BaseBean> uploadIELTSComment(@Header("accessToken") String accessToken,
                                          @Path("faqId") String faqId, @Path("commentId") String commentId,
                                          @Body RequestBody requestBody);

    /**
     * Uses the same URL as uploadIELTSComment; only the DELETE method makes this call remove a
     * comment instead of posting one.
     */
    @DELETE("hunger/v1/faq/ielts/faqs/{faqId}/comments/{commentId}")
    Flowable<BaseBean> delIELTSComment(@Header("accessToken") String accessToken,
                                          @Path("faqId") String faqId, @Path("commentId") String commentId);

    /**
     * Unlike uploadIELTSLike, which targets the FAQ, this likes a single comment on that FAQ.
     */
    @POST("hunger/v1/faq/ielts/faqs/{faqId}/comments/{commentId}/like")
    Flowable<BaseBean> uploadIELTSCommentLike(@Header("accessToken") String accessToken,
                                          @Path("faqId") String faqId, @Path("commentId") String commentId);
}
