/*
 * Retrofit declarations for the thesaurus endpoints under hunger/v1/collocation. Every method
 * sends the access token in an accessToken header and returns a Flowable of BaseBean. The
 * category, list and detail lookups also take a query map. Collecting, writing comments and liking
 * use POST, and removing a comment uses DELETE.
 */
package com.veldavio.hungryenglish.page.thesaurus.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusDetailsBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusListBean;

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
import retrofit2.http.QueryMap;

public interface ThesaurusService {
    //获取分类列表
    @GET("hunger/v1/collocation/categories")
    Flowable<BaseBean<ThesaurusBean>> sendThesaurusSort(@Header("accessToken") String accessToken, @QueryMap Map<String, Object> map);

    //获取词语列表
    @GET("hunger/v1/collocation/collocations")
    Flowable<BaseBean<ThesaurusListBean>> sendThesaurusList(@Header("accessToken") String accessToken, @QueryMap Map<String, Object> map);
    //获取词语详情
    @GET("hunger/v1/collocation/collocations/{collocationId}")
    Flowable<BaseBean<ThesaurusDetailsBean>> sendThesaurusDetails(@Header("accessToken") String accessToken, @Path("collocationId") int collocationId, @QueryMap Map<String, Object> map);

    //收藏词语
    @POST("hunger/v1/collocation/collocations/{collocationId}/collect")
    Flowable<BaseBean> sendThesaurusCollect(@Header("accessToken") String accessToken, @Path("collocationId") int collocationId);

    //点赞评论
    @POST("hunger/v1/collocation/collocations/{collocationId}/comments/{commentId}/like")
    Flowable<BaseBean> sendLeaveLike(@Header("accessToken") String accessToken, @Path("collocationId") int collocationId,@Path("commentId") int commentId);

    /**
     * 评论列表
     */
    @GET("hunger/v1/collocation/collocations/{faqId}/comments")
    Flowable<BaseBean<List<CommentBean>>> getThesaurusComments(@Header("accessToken") String accessToken, @Path("faqId") String faqId);

    /**
     * 添加/编辑评论.
     *
     * @param faqId FAQ ID
     * @param commentId 评论ID
     */
    @POST("hunger/v1/collocation/collocations/{faqId}/comments/{commentId}")
    Flowable<BaseBean> uploadThesaurusComment(@Header("accessToken") String accessToken, @Path("faqId") String faqId,@Path("commentId") String commentId , @Body RequestBody requestBody);

    /**
     * 删除评论
     *
     * @param faqId FAQ ID
     * @param commentId 评论ID
     */
    @DELETE("hunger/v1/collocation/collocations/{faqId}/comments/{commentId}")
    Flowable<BaseBean> delThesaurusComment(@Header("accessToken") String accessToken, @Path("faqId") String faqId, @Path("commentId") String commentId);

    /**
     * 点赞评论
     *
     * @param faqId FAQ ID
     * @param commentId 评论ID
     */
    @POST("hunger/v1/collocation/collocations/{faqId}/comments/{commentId}/like")
    Flowable<BaseBean> uploadThesaurusCommentLike(@Header("accessToken") String accessToken, @Path("faqId") String faqId, @Path("commentId") String commentId);

}
