/*
 * Static entry points for the opinion requests. Each method reads the access token through
 * getAccessToken, builds the matching call on Api.getBaseService(), and passes the resulting
 * stream, together with the caller's lifecycle provider and subscriber, to dataCompose. Results
 * reach the caller only through the subscriber, since every method returns void.
 */
package com.veldavio.hungryenglish.page.look.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointDetailsBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean2;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointTopicBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;
import java.util.Map;

public class LookPointDataManage extends DataManager {

    public static void sendLookSorts(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<LookPointBean>>> subscriber) {
        dataCompose(Api.getBaseService().sendLookSorts(getAccessToken()), lifecycleProvider, subscriber);
    }

    /**
     * The options map is passed through untouched, so the caller must build any paging or filter
     * keys.
     */
    public static void sendLookTopics(Map<String, Object> options, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<LookPointTopicBean>> subscriber) {
        dataCompose(Api.getBaseService().sendLookTopics(getAccessToken(), options), lifecycleProvider, subscriber);
    }

    /**
     * Apart from the token, topicId is the only request input; the response is a list of groups.
     */
    public static void sendLookPoint(int topicId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<LookPointFBean2>>> subscriber) {
        dataCompose(Api.getBaseService().sendLookPoint(getAccessToken(), topicId), lifecycleProvider, subscriber);
    }

    /**
     * Takes the same topicId as sendLookPoint, plus a free-form options map.
     */
    public static void sendLookQuestions(int topicId, Map<String, Object> options, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<LookPointFBean>>> subscriber) {
        dataCompose(Api.getBaseService().sendLookQuestions(getAccessToken(), topicId, options), lifecycleProvider, subscriber);
    }

    public static void sendLookPointDetails(int opinionId, int topicId, int groupId, LifecycleProvider lifecycleProvider,
                                            ApiSubscriber<BaseBean<LookPointDetailsBean>> subscriber) {
        dataCompose(Api.getBaseService().sendLookPointDetails(getAccessToken(), opinionId, topicId, groupId), lifecycleProvider, subscriber);
    }
}
