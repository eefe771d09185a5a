/*
 * Wraps each listening and survival-English endpoint as a static call. Each call gets the caller's
 * access token, builds a Flowable from Api.getBaseService() and hands it, with the caller's
 * LifecycleProvider and ApiSubscriber, to the inherited dataCompose, so results reach the
 * subscriber and are not returned. Calls that post answers or comments first turn their payload
 * into a JSON RequestBody. The IELTS, word and BBC detail calls also read the static
 * BaseApplication.mHomeWorkId at call time, so that field decides which homework those fetches
 * belong to.
 */
package com.veldavio.hungryenglish.page.listening.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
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
import com.veldavio.hungryenglish.page.listening.data.bean.UploadExtendAnswerBean;
import com.veldavio.hungryenglish.page.listening.data.bean.UploadTopicAnswerBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 听说模块相关接口的数据管理，负责统一调用数据逻辑
 */

public class ListenDataManager extends DataManager {

    /**
     * Takes no filters: the request carries only the access token header.
     */
    public static void getTopicCategory(LifecycleProvider provider, ApiSubscriber<BaseBean<List<TopicCategoryBean>>> subscriber) {
        Flowable<BaseBean<List<TopicCategoryBean>>> flowable = Api.getBaseService()
                .getTopicCategory(getAccessToken());
        // The flowable is only built here and not subscribed. Retrofit flowables are cold, so when
        // the request runs depends on what dataCompose does with it; every method ends with this
        // same handoff.
        dataCompose(flowable, provider, subscriber);
    }


    /**
     * Paging values arrive as strings and are sent unchanged as query parameters. For example,
     * pageNo "1" and pageSize "10" become pageNo=1&pageSize=10 next to ieltsCategoryId and
     * questionType. Retrofit leaves out a query parameter whose value is null.
     */
    public static void getTopicIeltsList(String pageNo, String pageSize, String ieltsCategoryId, String questionType, LifecycleProvider provider, ApiSubscriber<BaseBean<TopicIeltsListBean>> subscriber) {
        Flowable<BaseBean<TopicIeltsListBean>> flowable = Api.getBaseService()
                .getTopicIeltsList(getAccessToken(), pageNo, pageSize, ieltsCategoryId, questionType);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Uses the same string paging as the IELTS list, filtered by keywords.
     */
    public static void getShengCunList(String pageNo, String pageSize, String keywords, LifecycleProvider provider, ApiSubscriber<BaseBean<ShengCunListBean>> subscriber) {
        Flowable<BaseBean<ShengCunListBean>> flowable = Api.getBaseService()
                .getShengCunList(getAccessToken(), pageNo, pageSize, keywords);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * bigId is an int path segment, so 7 requests the big item at .../big/7.
     */
    public static void getShengCunDDetail(int bigId, LifecycleProvider provider, ApiSubscriber<BaseBean<ShengCunDDteailBean>> subscriber) {
        Flowable<BaseBean<ShengCunDDteailBean>> flowable = Api.getBaseService()
                .getShengCunDDetail(getAccessToken(), bigId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Both ids go into the path, so a small item is always looked up inside its big item: bigId 7
     * and smallId 3 give .../big/7/small/3.
     */
    public static void getShengCunXiaoDetail(int bigId, int smallId, LifecycleProvider provider, ApiSubscriber<BaseBean<ShengCunXiaoDteailBean>> subscriber) {
        Flowable<BaseBean<ShengCunXiaoDteailBean>> flowable = Api.getBaseService()
                .getShengCunXiaoDetail(getAccessToken(), bigId, smallId);
        dataCompose(flowable, provider, subscriber);
    }

    public static void getTopicListenDetail(String sectionId, LifecycleProvider provider, ApiSubscriber<BaseBean<TopicListenDetailBean>> subscriber) {
        // mHomeWorkId is read when this call is made, so changing it between calls changes which
        // homework the detail is fetched for.
        Flowable<BaseBean<TopicListenDetailBean>> flowable = Api.getBaseService()
                .getTopicListenDetail(getAccessToken(), sectionId, BaseApplication.mHomeWorkId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * A new Gson turns the bean into JSON, so the body's keys follow UploadTopicAnswerBean's
     * serialized field names.
     */
    public static void topicAnswer(String sectionId, UploadTopicAnswerBean topicAnswerBean, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(topicAnswerBean));
        Flowable<BaseBean> flowable = Api.getBaseService()
                .topicAnswer(getAccessToken(), sectionId, body);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * sectionId and answerId both fill path segments, and Retrofit rejects a null path value, so
     * both must be set.
     */
    public static void getTopicAnswerList(String sectionId, String answerId, LifecycleProvider provider, ApiSubscriber<BaseBean<List<TopicAnswerListBean>>> subscriber) {
        Flowable<BaseBean<List<TopicAnswerListBean>>> flowable = Api.getBaseService()
                .getTopicAnswerList(getAccessToken(), sectionId, answerId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Follows getTopicListenDetail but for word sections, and is likewise tied to mHomeWorkId at
     * call time.
     */
    public static void getTopicWordDetail(String sectionId, LifecycleProvider provider, ApiSubscriber<BaseBean<TopicWordDetailBean>> subscriber) {
        Flowable<BaseBean<TopicWordDetailBean>> flowable = Api.getBaseService()
                .getTopicWordDetail(getAccessToken(), sectionId, BaseApplication.mHomeWorkId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Word answers reuse UploadTopicAnswerBean, so word and IELTS answer bodies share one JSON
     * shape.
     */
    public static void topicWordAnswer(String sectionId, UploadTopicAnswerBean topicAnswerBean, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(topicAnswerBean));
        Flowable<BaseBean> flowable = Api.getBaseService()
                .topicWordAnswer(getAccessToken(), sectionId, body);
        dataCompose(flowable, provider, subscriber);
    }


    /**
     * pageNo is an int here, unlike the string page numbers that the list calls take.
     */
    public static void getDaYiDetail(String sectionId, int pageNo, LifecycleProvider provider, ApiSubscriber<BaseBean<DaYiDetailBean>> subscriber) {
        Flowable<BaseBean<DaYiDetailBean>> flowable = Api.getBaseService()
                .getDaYiDetail(getAccessToken(), sectionId, pageNo);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Builds a body with one field: commentContent "Thanks" becomes {"commentContent":"Thanks"}.
     */
    public static void pushDaYi(String sectionId, String commentContent, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commentContent",commentContent);
        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Flowable<BaseBean> flowable = Api.getBaseService()
                .pushDaYi(getAccessToken(), sectionId, body);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Paged BBC list. A null keyword, practiceStatus or questionType is dropped from the query by
     * Retrofit and is not sent as an empty filter.
     */
    public static void getBBCList(String keyword, String pageNo, String pageSize, String practiceStatus, String questionType, LifecycleProvider provider, ApiSubscriber<BaseBean<BBCListBean>> subscriber) {
        Flowable<BaseBean<BBCListBean>> flowable = Api.getBaseService()
                .getBBCList(getAccessToken(), keyword, pageNo, pageSize, practiceStatus, questionType);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Shares its URL with getBBCDetail but sends no homeworkId and reads the reply as
     * BBCPermissionBean, so only the fields that bean declares are taken from the response.
     */
    public static void getBBCPermission(String sectionId, LifecycleProvider provider, ApiSubscriber<BaseBean<BBCPermissionBean>> subscriber) {
        Flowable<BaseBean<BBCPermissionBean>> flowable = Api.getBaseService()
                .getBBCPermission(getAccessToken(), sectionId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Adds homeworkId to the same URL that getBBCPermission uses and parses the reply as
     * BBCDetailBean.
     */
    public static void getBBCDetail(String sectionId, LifecycleProvider provider, ApiSubscriber<BaseBean<BBCDetailBean>> subscriber) {
        Flowable<BaseBean<BBCDetailBean>> flowable = Api.getBaseService()
                .getBBCDetail(getAccessToken(), sectionId,BaseApplication.mHomeWorkId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * BBC answers also use UploadTopicAnswerBean and are posted under the section's own answer
     * path.
     */
    public static void bbcJiaQiangAnswer(String sectionId, UploadTopicAnswerBean topicAnswerBean, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(topicAnswerBean));
        Flowable<BaseBean> flowable = Api.getBaseService()
                .bbcJiaQiangAnswer(getAccessToken(), sectionId, body);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Takes no sectionId, so whatever identifies the exercise has to travel inside
     * UploadExtendAnswerBean.
     */
    public static void bbcKuoZhanAnswer(UploadExtendAnswerBean uploadExtendAnswerBean, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(uploadExtendAnswerBean));
        Flowable<BaseBean> flowable = Api.getBaseService()
                .bbcKuoZhanAnswer(getAccessToken(), body);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * Page size is fixed at "20" and not taken from the caller, so callers page with pageNo alone;
     * pageNo 2 asks for the second block of 20.
     */
    public static void getShengCunXiaoList(int bigId, int pageNo, LifecycleProvider provider, ApiSubscriber<BaseBean<ShengCunXiaoListBean>> subscriber) {
        // bigId and pageNo stay ints here because the service declares them as int.
        Flowable<BaseBean<ShengCunXiaoListBean>> flowable = Api.getBaseService()
                .getShengCunXiaoList(getAccessToken(), bigId, pageNo,"20");
        dataCompose(flowable, provider, subscriber);
    }
}
