/*
 * Static request helpers for the thesaurus section. They cover collocation categories, collocation
 * lists and details, collecting a collocation, and listing, writing, deleting and liking its
 * comments. Each method follows the same three steps: get the access token from DataManager, build
 * a Flowable from Api.getBaseService(), and pass it to dataCompose with the caller's lifecycle
 * provider and subscriber. Map arguments are passed through unchanged. No method returns a value,
 * so results reach the caller only through the ApiSubscriber it supplies.
 */
package com.veldavio.hungryenglish.page.thesaurus.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusDetailsBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusListBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ThesaurusDataManage extends DataManager {
    //获取分类列表
    public static void sendThesaurusSort(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ThesaurusBean>> subscriber) {
        // The token is fetched on each call and is not cached in this class.
        String accessToken = getAccessToken();
        Flowable<BaseBean<ThesaurusBean>> tFlowable = Api.getBaseService().sendThesaurusSort(accessToken, map);
        // Every method returns void, so handing the Flowable to dataCompose with the caller's
        // subscriber is the only way a result gets back.
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    //获取词语列表
    public static void sendThesaurusList(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ThesaurusListBean>> subscriber) {
        String accessToken = getAccessToken();
        Flowable<BaseBean<ThesaurusListBean>> tFlowable = Api.getBaseService().sendThesaurusList(accessToken, map);
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    //获取词语详情
    public static void sendThesaurusDetails(int collocationId,Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ThesaurusDetailsBean>> subscriber) {
        String accessToken = getAccessToken();
        // collocationId is passed separately from map; the map only adds extra parameters to the
        // detail request.
        Flowable<BaseBean<ThesaurusDetailsBean>> tFlowable = Api.getBaseService().sendThesaurusDetails(accessToken, collocationId,map);
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    //收藏词语
    public static void sendThesaurusCollect(int collocationId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        String accessToken = getAccessToken();
        Flowable<BaseBean> tFlowable = Api.getBaseService().sendThesaurusCollect(accessToken, collocationId);
        // The raw BaseBean carries no typed payload, so the subscriber can only check its status
        // fields.
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    //点赞评论
    public static void sendLeaveLike(int collocationId,int commentId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        String accessToken = getAccessToken();
        Flowable<BaseBean> tFlowable = Api.getBaseService().sendLeaveLike(accessToken, collocationId,commentId);
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    /**
     * 评论列表
     */
    public static void getThesaurusComments(String faqId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<CommentBean>>> subscriber) {
        String accessToken = getAccessToken();
        // faqId names the collocation whose comments are listed; it fills the
        // collocations/{faqId}/comments path in ThesaurusService.
        Flowable<BaseBean<List<CommentBean>>> tFlowable = Api.getBaseService().getThesaurusComments(accessToken, faqId);
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    /**
     * 添加/编辑评论.
     *
     * @param faqId          FAQ ID
     * @param commentId      评论ID
     * @param commentContent 评论内容
     */
    public static void uploadThesaurusComment(String faqId, String commentId, String commentContent, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        String accessToken = getAccessToken();
        // Only commentContent goes into the JSON body; faqId and commentId are passed separately
        // as path values.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commentContent", commentContent);
        // For commentContent Nice, the body is {"commentContent":"Nice"}, sent with a UTF-8 JSON
        // media type; Gson escapes any quotes inside the text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Flowable<BaseBean> tFlowable = Api.getBaseService().uploadThesaurusComment(accessToken, faqId, commentId, requestBody);
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    /**
     * 删除评论
     *
     * @param faqId     FAQ ID
     * @param commentId 评论ID
     */
    public static void delThesaurusComment(String faqId, String commentId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        String accessToken = getAccessToken();

        Flowable<BaseBean> tFlowable = Api.getBaseService().delThesaurusComment(accessToken, faqId, commentId);
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

    /**
     * 点赞评论
     *
     * @param faqId     FAQ ID
     * @param commentId 评论ID
     */
    public static void uploadThesaurusCommentLike(String faqId, String commentId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        String accessToken = getAccessToken();

        // Works like sendLeaveLike, but takes both ids as strings.
        Flowable<BaseBean> tFlowable = Api.getBaseService().uploadThesaurusCommentLike(accessToken, faqId, commentId);
        dataCompose(tFlowable, lifecycleProvider, subscriber);
    }

}
