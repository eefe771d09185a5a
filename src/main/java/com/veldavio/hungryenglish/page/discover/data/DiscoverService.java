/*
 * Declares, as a Retrofit interface, every HTTP call of the discovery feature. Each method maps
 * one relative path under hunger/v1 to a GET, POST or DELETE, sends the access token as the
 * accessToken header, and returns a Flowable of the server's BaseBean reply. Ids travel as path
 * segments, list filters as query maps, and the comment and consultation writes as a request body
 * map. Path binding follows the annotation value, not the parameter name, so the article-level
 * sendArticleLike can name its argument id and still fill {articleId}. The two sendArticleLike
 * overloads differ only by the extra commentId, which switches the target from the article's like
 * path to a comment's like path. The areas call alone sits under hunger/v1/overseas rather than
 * the discovery prefix.
 */
package com.veldavio.hungryenglish.page.discover.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleListBean;
import com.veldavio.hungryenglish.page.discover.data.bean.DiscoverPredictBean;
import com.veldavio.hungryenglish.page.discover.data.bean.DiscoveryBean;
import com.veldavio.hungryenglish.page.discover.data.bean.OverseasAreaBean;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymsBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The paths have no leading slash, so Retrofit resolves each one against the path of the
 * configured base URL rather than against the host root.
 */
public interface DiscoverService {
    /**
     * The index call sends nothing but the token header, so no client argument other than the
     * token can change what comes back.
     */
    @GET("hunger/v1/discovery/index")
    Flowable<BaseBean<DiscoveryBean>> sendIndex(@Header("accessToken") String accessToken);

    //    获取预测
    @GET("hunger/v1/discovery/predictions/{predictId}")
    Flowable<BaseBean<DiscoverPredictBean>> sendPredictions(@Header("accessToken") String accessToken,
                                                            @Path("predictId") int predictId);

    /**
     * Categories come back as a list of ArticleListBean, a type that also carries paging and sort
     * fields besides the category id and name.
     */
    @GET("hunger/v1/discovery/article/categories")
    Flowable<BaseBean<List<ArticleListBean>>> sendArticleCategories(@Header("accessToken") String accessToken);

    @GET("hunger/v1/discovery/article/articles")
    Flowable<BaseBean<ArticleListBean.ArticleBean>> sendArticles(@Header("accessToken") String accessToken,
                                                                 @QueryMap Map<String, Object> params);

    /**
     * The int id is written into {articleId} as decimal text, so article 1001 requests
     * hunger/v1/discovery/article/articles/1001; the later comment, read, like and collect paths
     * all extend this same prefix.
     */
    @GET("hunger/v1/discovery/article/articles/{articleId}")
    Flowable<BaseBean<ArticleDetailsBean>> sendArticleDetails(@Header("accessToken") String accessToken,
                                                              @Path("articleId") int articleId);

    //    获取评论
    @GET("hunger/v1/discovery/article/articles/{articleId}/comments")
    Flowable<BaseBean<List<CommentBean>>> sendArticleMyMessage(@Header("accessToken") String accessToken,
                                                               @Path("articleId") int articleId);

    //    删除评论
    @DELETE("hunger/v1/discovery/article/articles/{articleId}/comments/{commentId}")
    Flowable<BaseBean> deleteArticleMessage(@Header("accessToken") String accessToken,
                                            @Path("articleId") int articleId,
                                            @Path("commentId") int commentId);

    //    评论
    @POST("hunger/v1/discovery/article/articles/{articleId}/comments/{commentId}")
    Flowable<BaseBean> sendArticleMessage(@Header("accessToken") String accessToken,
                                          @Path("articleId") int articleId,
                                          @Path("commentId") int commentId,
                                          @Body Map<String, Object> params);

    //    评论点赞
    @POST("hunger/v1/discovery/article/articles/{articleId}/comments/{commentId}/like")
    Flowable<BaseBean> sendArticleLike(@Header("accessToken") String accessToken,
                                       @Path("articleId") int articleId,
                                       @Path("commentId") int commentId);

    //    阅读
    @POST("hunger/v1/discovery/article/articles/{articleId}/read")
    Flowable<BaseBean<String>> sendArticleRead(@Header("accessToken") String accessToken,
                                               @Path("articleId") int articleId);

    //    点赞
    @POST("hunger/v1/discovery/article/articles/{articleId}/like")
    Flowable<BaseBean<String>> sendArticleLike(@Header("accessToken") String accessToken,
                                               @Path("articleId") int id);

    //收藏
    @POST("hunger/v1/discovery/article/articles/{articleId}/collect")
    Flowable<BaseBean<String>> sendArticleKeep(@Header("accessToken") String accessToken,
                                               @Path("articleId") int articleId);

    //    首字母同义词
    @GET("hunger/v1/discovery/synonym/articles")
    Flowable<BaseBean<SynonymsBean>> sendSynonym(@Header("accessToken") String accessToken,
                                                 @QueryMap Map<String, Object> params);

    //    首字母同义词详情
    @GET("hunger/v1/discovery/synonym/articles/{articleId}")
    Flowable<BaseBean<ArticleDetailsBean>> sendSynonymDetails(@Header("accessToken") String accessToken,
                                                              @Path("articleId") int articleId);

    //    申请留学
    @GET("hunger/v1/discovery/application/articles")
    Flowable<BaseBean<List<ArticleDetailsBean>>> sendInstitutionList(@Header("accessToken") String accessToken,
                                                                     @QueryMap Map<String, Object> params);

    //    申请留学详情
    @GET("hunger/v1/discovery/application/articles/{articleId}")
    Flowable<BaseBean<ArticleDetailsBean>> sendInstitutionDetails(@Header("accessToken") String accessToken,
                                                                  @Path("articleId") int articleId);

    //    申请留学详情收藏
    @POST("hunger/v1/discovery/application/articles/{articleId}/collect")
    Flowable<BaseBean> sendInstitutionCollect(@Header("accessToken") String accessToken,
                                              @Path("articleId") int articleId);

    //    留学咨询
    @POST("hunger/v1/discovery/application/consultation")
    Flowable<BaseBean> sendAdvisory(@Header("accessToken") String accessToken,
                                    @Body Map<String, Object> params);

    //    留学区域
    @GET("hunger/v1/overseas/consultations/areas")
    Flowable<BaseBean<List<OverseasAreaBean>>> sendAdvisoryAreas(@Header("accessToken") String accessToken);

}
