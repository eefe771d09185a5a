/*
 * Wraps each grammar FAQ endpoint in a static call. Each call takes the current token from the
 * inherited getAccessToken, builds the matching request from Api.getBaseService(), and hands it to
 * the inherited dataCompose together with the caller's LifecycleProvider and ApiSubscriber. The
 * methods return nothing and keep no state, so callers get results only through the subscriber
 * they pass in. Comment posting is the one call that builds a request body itself.
 */
package com.veldavio.hungryenglish.page.question_answer.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarCategory;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarFaqDetailBean;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarListBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GrammarQADataManager extends DataManager {

    //获取语法分类列表
    public static void getGrammarCategories(LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<GrammarCategory>>> subscriber) {
        dataCompose(Api.getBaseService().getGrammarCategories(getAccessToken()), lifecycle, subscriber);
    }

    //获取语法问题与回答列表
    public static void getGrammarFaqsList(String categoryId, String keyword, String sort, String pageNo, String pageSize, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<GrammarListBean>> subscriber) {
        // Paging values travel as strings and go unchanged into the query; Retrofit leaves a null
        // keyword or categoryId out of the URL.
        dataCompose(Api.getBaseService().getGrammarFaqsList(getAccessToken(), categoryId, keyword, sort, pageNo, pageSize), lifecycle, subscriber);
    }

    //获取语法问题与回答详情
    public static void getGrammarFaqDetail(String faqId, String pageNo, String pageSize, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<GrammarFaqDetailBean>> subscriber) {
        dataCompose(Api.getBaseService().getGrammarFaqDetail(getAccessToken(), faqId,pageNo,pageSize), lifecycle, subscriber);
    }

    // 上传点赞
    public static void uploadGrammarLike(String narrowId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> subscriber) {
        // narrowId is sent as the faqId path segment of the like endpoint.
        dataCompose(Api.getBaseService().uploadGrammarLike(getAccessToken(), narrowId), lifecycle, subscriber);
    }

    // 阅读记录
    public static void readGrammarFaq(String faqid,LifecycleProvider lifecycle, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().readGrammarFaq(getAccessToken(),faqid), lifecycle, subscriber);
    }

    /**
     * Fetches the full comment list of one FAQ; the detail presenter uses it to refill the comment
     * popup.
     */
    public static void getGrammarComments(String faqId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CommentBean>>> subscriber) {
        dataCompose(Api.getBaseService().getGrammarComments(getAccessToken(), faqId), lifecycle, subscriber);
    }

    // 留言
    public static void uploadGrammarComment(String faqId, String commentId, String content, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> subscriber) {
        // The body is a JSON object with the single key commentContent; Gson escapes quotes and
        // newlines in content when the object is turned into a string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commentContent", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // commentId goes into the URL path beside faqId, while the text travels only in the body.
        dataCompose(Api.getBaseService().uploadGrammarComment(getAccessToken(),faqId,commentId,body), lifecycle, subscriber);
    }

    // 删除留言
    public static void delGrammarComment(String faqId, String commentId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> subscriber) {
        // The presenter uses this one call for both top-level comments and replies, passing the id
        // of whichever item is being removed.
        dataCompose(Api.getBaseService().delGrammarComment(getAccessToken(),faqId,commentId), lifecycle, subscriber);
    }

    // 留言点赞
    public static void uploadGrammarCommentLike(String faqId, String commentId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().uploadGrammarCommentLike(getAccessToken(),faqId,commentId), lifecycle, subscriber);
    }
}
