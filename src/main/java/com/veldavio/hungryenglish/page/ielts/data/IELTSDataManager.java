/*
 * Static entry points for the IELTS FAQ screens. Each method gets the Retrofit service from
 * Api.getBaseService(), passes getAccessToken() as the first argument and then the caller's own
 * arguments, and hands the resulting Flowable, with the caller's LifecycleProvider and
 * ApiSubscriber, to the inherited dataCompose. Every method returns void, so callers see results
 * only through the ApiSubscriber they pass in. Only uploadIELTSComment does work of its own: it
 * turns the comment text into a JSON request body before the call.
 */
package com.veldavio.hungryenglish.page.ielts.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSCategory;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSFaqDetailBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSListBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IELTSDataManager extends DataManager {

    /**
     * Fetches the category list; the token is the only value sent.
     */
    public static void getIELTSCategories(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<IELTSCategory>>> apiSubscriber) {
        dataCompose(Api.getBaseService().getIELTSCategories(getAccessToken()), lifecycleProvider, apiSubscriber);
    }

    /**
     * Paging and filter values are passed as strings and go straight into query parameters; the
     * caller formats them, as the presenter does with "" + pageIndex and "20".
     */
    public static void getIELTSFaqsList(String categoryId, String keyword, String sort, String pageNo, String pageSize, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<IELTSListBean>> apiSubscriber) {
        dataCompose(Api.getBaseService().getIELTSFaqsList(getAccessToken(), categoryId, keyword, sort, pageNo, pageSize), lifecycleProvider, apiSubscriber);
    }

    /**
     * One request returns both the FAQ itself and one page of its comments, chosen by pageNo and
     * pageSize; the presenter calls it again to load more comments.
     */
    public static void getIELTSFaqDetail(String faqId, String pageNo, String pageSize, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<IELTSFaqDetailBean>> apiSubscriber) {
        dataCompose(Api.getBaseService().getIELTSFaqDetail(getAccessToken(), faqId,pageNo, pageSize), lifecycleProvider, apiSubscriber);
    }

    public static void uploadIELTSCollect(String faqId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> apiSubscriber) {
        dataCompose(Api.getBaseService().uploadIELTSCollect(getAccessToken(), faqId), lifecycleProvider, apiSubscriber);
    }

    public static void uploadIELTSLike(String faqId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> apiSubscriber) {
        dataCompose(Api.getBaseService().uploadIELTSLike(getAccessToken(), faqId), lifecycleProvider, apiSubscriber);
    }

    public static void readIELTSFaq(String faqId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> apiSubscriber) {
        dataCompose(Api.getBaseService().readIELTSFaq(getAccessToken(), faqId), lifecycleProvider, apiSubscriber);
    }

    /**
     * Returns all the comments for the FAQ in one list, with no paging arguments.
     */
    public static void getIELTSComments(String faqId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<CommentBean>>> apiSubscriber) {
        dataCompose(Api.getBaseService().getIELTSComments(getAccessToken(), faqId), lifecycleProvider, apiSubscriber);
    }

    /**
     * commentId goes into the URL path and only the text goes into the body, so the request
     * carries a body such as {"commentContent":"Nice"}.
     */
    public static void uploadIELTSComment(String faqId, String commentId, String commentContent, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> apiSubscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commentContent",commentContent);
        // The media type declares UTF-8 JSON, so OkHttp encodes the string in UTF-8 when it writes
        // the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        dataCompose(Api.getBaseService().uploadIELTSComment(getAccessToken(), faqId, commentId, body), lifecycleProvider, apiSubscriber);
    }

    public static void delIELTSComment(String faqId, String commentId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> apiSubscriber) {
        dataCompose(Api.getBaseService().delIELTSComment(getAccessToken(), faqId, commentId), lifecycleProvider, apiSubscriber);
    }

    public static void uploadIELTSCommentLike(String faqId, String commentId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> apiSubscriber) {
        dataCompose(Api.getBaseService().uploadIELTSCommentLike(getAccessToken(), faqId, commentId), lifecycleProvider, apiSubscriber);
    }

}
