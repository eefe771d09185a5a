/*
 * Wraps the five video endpoints for presenters. Each method builds the Retrofit Flowable from
 * Api.getBaseService() and reads the access token at call time, so a changed login applies from
 * the next request on. Results reach the caller only through the subscriber it passes in, and no
 * method returns a value.
 */
package com.veldavio.hungryenglish.page.video.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.video.data.bean.VideoBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoDetailsBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoListBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;
import java.util.Map;

/**
 * Each call attaches the token and passes the Retrofit Flowable to dataCompose with the caller's
 * lifecycle.
 */
public class VideoDataManage extends DataManager {

    /** 获取视频分类 */
    public static void sendVideoSort(LifecycleProvider rxLifecycle, ApiSubscriber<BaseBean<List<VideoBean>>> subscriber) {
        dataCompose(Api.getBaseService().sendVideoSort(getAccessToken()), rxLifecycle, subscriber);
    }

    /** 获取分类下的视频列表; map holds pageNo, pageSize and dataType */
    public static void sendVideoList(int categoryId, Map<String, Object> map, LifecycleProvider rxLifecycle,
                                     ApiSubscriber<BaseBean<VideoListBean>> subscriber) {
        // categoryId fills the path segment, and each entry of map becomes a query parameter.
        // Example: pageNo 2 and pageSize 20 are sent as pageNo=2 and pageSize=20.
        dataCompose(Api.getBaseService().sendVideoList(getAccessToken(), categoryId, map), rxLifecycle, subscriber);
    }

    /** 获取视频详情 */
    public static void sendVideoDetails(int id, LifecycleProvider rxLifecycle, ApiSubscriber<BaseBean<VideoDetailsBean>> subscriber) {
        dataCompose(Api.getBaseService().sendVideoDetails(getAccessToken(), id), rxLifecycle, subscriber);
    }

    /** 视频点赞 */
    public static void sendVideoLike(int id, LifecycleProvider rxLifecycle, ApiSubscriber<BaseBean> subscriber) {
        // The request is the same whether the user is liking or unliking. VideoDetailsPresenter
        // flips its local like flag when this call succeeds, and the collect call below works the
        // same way.
        dataCompose(Api.getBaseService().sendVideoLike(getAccessToken(), id), rxLifecycle, subscriber);
    }

    /** 视频收藏 */
    public static void sendVideoCollect(int id, LifecycleProvider rxLifecycle, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendVideoCollect(getAccessToken(), id), rxLifecycle, subscriber);
    }
}
