/*
 * Wraps each English news request in a static void method. Each method reads the token from the
 * inherited getAccessToken() and calls the same-named method on the object from
 * Api.getBaseService() to get a Flowable. It then hands that Flowable, the caller's
 * LifecycleProvider and the ApiSubscriber to the inherited dataCompose. Nothing is returned, so
 * the subscriber is the caller's only handle on the outcome. The class keeps no state of its own,
 * but the answer calls read the static BaseApplication.mHomeWorkId at call time. POST bodies are
 * built here as UTF-8 JSON RequestBody objects.
 */
package com.veldavio.hungryenglish.page.english.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishAnswerBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewDetailsBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishSortBean;
import com.veldavio.hungryenglish.page.english.view.EnglishAnswerFragment;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnglishBurstDataManage extends DataManager {

    /**
     * 获取分类
     *
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendEnglishSort(LifecycleProvider rxLifecycle,
                                       ApiSubscriber<BaseBean<List<EnglishSortBean>>> subscriber) {
        Flowable observable = Api.getBaseService().sendEnglishSort(getAccessToken());
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 获取列表
     *
     * @param map
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendEnglishList(Map<String, Object> map, LifecycleProvider rxLifecycle,
                                       ApiSubscriber<BaseBean<List<EnglishNewBean>>> subscriber) {
        // The caller's map goes through unchanged as query parameters, so its keys and values
        // alone decide which news are requested; an empty map asks for the list with no extra
        // parameters.
        Flowable observable = Api.getBaseService().sendEnglishList(getAccessToken(), map);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 获取雅思头条详情
     *
     * @param id
     * @param map
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendEnglishDetails(int id, Map<String, Object> map, LifecycleProvider rxLifecycle,
                                          ApiSubscriber<BaseBean<EnglishNewDetailsBean>> subscriber) {
        // One call returns the article plus its recommended list, comments and practice status in
        // a single EnglishNewDetailsBean; the map adds extra query parameters as in the list call.
        Flowable observable = Api.getBaseService().sendNewDetails(getAccessToken(), id, map);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 文章点赞
     *
     * @param id
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendNewLike(int id, LifecycleProvider rxLifecycle,
                                   ApiSubscriber<BaseBean> subscriber) {
        // Like, collect and read differ only in which service method is called; each sends the
        // article id with no body and reports through a plain BaseBean.
        Flowable observable = Api.getBaseService().sendNewLike(getAccessToken(), id);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 增加收藏
     *
     * @param id
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendNewCollect(int id, LifecycleProvider rxLifecycle,
                                      ApiSubscriber<BaseBean> subscriber) {
        Flowable observable = Api.getBaseService().sendNewCollect(getAccessToken(), id);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 阅读量+1
     *
     * @param id
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendNewRead(int id, LifecycleProvider rxLifecycle,
                                   ApiSubscriber<BaseBean> subscriber) {
        Flowable observable = Api.getBaseService().sendNewRead(getAccessToken(), id);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 获取留言列表
     *
     * @param id
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendMyMessage(int id, LifecycleProvider rxLifecycle,
                                     ApiSubscriber<BaseBean<List<CommentBean>>> subscriber) {
        Flowable observable = Api.getBaseService().sendMyMessage(getAccessToken(), id);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 留言/回复
     *
     * @param id
     * @param commentId
     * @param commentContent
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendMessage(int id, int commentId, String commentContent, LifecycleProvider rxLifecycle,
                                   ApiSubscriber<BaseBean> subscriber) {
        // The comment text goes in a JSON body, not the URL, so JsonObject escapes quotes and
        // newlines; for the text hi the body is {"commentContent":"hi"}, encoded as UTF-8 because
        // of the charset in the media type.
        JsonObject object = new JsonObject();
        object.addProperty("commentContent", commentContent);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), object.toString());
        Flowable observable = Api.getBaseService().sendMessage(getAccessToken(), id, commentId, body);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 删除留言/回复
     *
     * @param id
     * @param commentId
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendDeleteMessage(int id, int commentId, LifecycleProvider rxLifecycle,
                                         ApiSubscriber<BaseBean> subscriber) {
        // Deleting and liking a comment both need the article id as well as commentId, and neither
        // sends a body.
        Flowable observable = Api.getBaseService().sendDeleteMessage(getAccessToken(), id, commentId);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * 留言点赞
     *
     * @param id
     * @param commentId
     * @param rxLifecycle
     * @param subscriber
     */
    public static void sendMessageLike(int id, int commentId, LifecycleProvider rxLifecycle,
                                       ApiSubscriber<BaseBean> subscriber) {
        Flowable observable = Api.getBaseService().sendMessageLike(getAccessToken(), id, commentId);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * The wrapper takes questionType first, but the service expects id, questionId, questionPart,
     * restart, questionType and then the homework id, so the call below reorders the arguments and
     * must keep that order.
     */
    public static void getEnglishAnswer(String questionType, int id, int questionId, boolean restart, String questionPart, LifecycleProvider rxLifecycle,
                                        ApiSubscriber<BaseBean<EnglishAnswerBean>> subscriber) {
        // The homework id is not a parameter: BaseApplication.mHomeWorkId is read at the moment of
        // the call, so it must already hold the intended value.
        Flowable observable = Api.getBaseService().getEnglishAnswer(getAccessToken(), id, questionId, questionPart, restart,
                questionType,BaseApplication.mHomeWorkId);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /**
     * Returns a bare list of QuestionBean instead of the EnglishAnswerBean wrapper, so there are
     * no next or last ids to step through and the whole set arrives at once.
     */
    public static void getEnglishAnswers(String questionType, int id, int questionId, boolean restart, String questionPart, LifecycleProvider rxLifecycle,
                                        ApiSubscriber<BaseBean<List<EnglishAnswerBean.QuestionBean>>> subscriber) {
        Flowable observable = Api.getBaseService().getEnglishAnswers(getAccessToken(), id, questionPart, restart,
                questionType,BaseApplication.mHomeWorkId);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /** 上传答案 */
    public static void uploadEnglishAnswer(String questionType, int newsId, int questionId, String userAnswer, boolean correctStatus, LifecycleProvider rxLifecycle,
                                        ApiSubscriber<BaseBean> subscriber) {
        // For userAnswer true, correctStatus true and questionType tf the body is
        // {"userAnswer":"true","correctStatus":true,"questionType":"tf","homeworkId":…};
        // correctStatus is whatever the caller decided and goes out as a JSON boolean.
        JsonObject object = new JsonObject();
        object.addProperty("userAnswer", userAnswer);
        object.addProperty("correctStatus", correctStatus);
        object.addProperty("questionType", questionType);
        object.addProperty("homeworkId", BaseApplication.mHomeWorkId);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), object.toString());
        Flowable observable = Api.getBaseService().uploadEnglishAnswer(getAccessToken(), newsId, questionId, body);
        dataCompose(observable, rxLifecycle, subscriber);
    }

    /** 上传答案 */
    public static void uploadEnglishAnswers(int newsId, List<EnglishAnswerFragment.UploadBean> userList, LifecycleProvider rxLifecycle,
                                        ApiSubscriber<BaseBean> subscriber) {
        // Gson turns the whole list into one JSON array sent in a single request; default Gson
        // omits null fields, an empty list sends [], and no homework id is added here.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(userList));
        Flowable observable = Api.getBaseService().uploadEnglishAnswers(getAccessToken(), newsId, body);
        dataCompose(observable, rxLifecycle, subscriber);
    }
}
