/*
 * Retrofit declarations of the video feature's server calls: the category list, one page of a
 * category's videos, a video's details, and the like and keep actions. Every call sends the access
 * token in the accessToken header and returns an RxJava Flowable of a BaseBean; the two POST
 * actions use a raw BaseBean with no typed result.
 */
package com.veldavio.hungryenglish.page.video.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoDetailsBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VideoService {

    /** 获取视频分类 */
    @GET("hunger/v1/video/categories")
    Flowable<BaseBean<List<VideoBean>>> sendVideoSort(@Header("accessToken") String accessToken);

    /** 获取分类下的视频列表 */
    @GET("hunger/v1/video/categories/{categoryId}/videos")
    Flowable<BaseBean<VideoListBean>> sendVideoList(@Header("accessToken") String accessToken, @Path("categoryId") int categoryId, @QueryMap Map<String, Object> map);

    /** 获取视频详情 */
    @GET("hunger/v1/video/videos/{id}")
    Flowable<BaseBean<VideoDetailsBean>> sendVideoDetails(@Header("accessToken") String accessToken, @Path("id") int id);

    /** 视频点赞 */
    @POST("hunger/v1/video/videos/{id}/like")
    Flowable<BaseBean> sendVideoLike(@Header("accessToken") String accessToken, @Path("id") int id);

    /** 视频收藏 */
    @POST("hunger/v1/video/videos/{id}/collect")
    Flowable<BaseBean> sendVideoCollect(@Header("accessToken") String accessToken, @Path("id") int id);
}
