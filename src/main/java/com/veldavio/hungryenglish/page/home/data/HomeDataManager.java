/*
 * Fetches the home-page payload: it builds the request from the base service with the inherited
 * access token, then hands the stream, the lifecycle provider and the subscriber to the inherited
 * dataCompose.
 */
package com.veldavio.hungryenglish.page.home.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.home.data.bean.HomeBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Flowable;

public class HomeDataManager extends DataManager {

    /**
     * 获取首页数据
     */
    public static void getHomeData(LifecycleProvider provider, ApiSubscriber<BaseBean<HomeBean>> subscriber) {
        // The token is read when each call is made, so every request uses the token current at
        // that moment.
        Flowable<BaseBean<HomeBean>> flowable = Api.getBaseService()
                .getHomeData(getAccessToken());

        dataCompose(flowable, provider, subscriber);
    }

}
