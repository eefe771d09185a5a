/*
 * Gives the discovery screens one static entry point per server call, and every method is built
 * the same way. Each method reads the current access token through getAccessToken. It then asks
 * the service from Api.getBaseService() for the matching request and passes that request, with the
 * caller's LifecycleProvider and ApiSubscriber, to the inherited dataCompose. Nothing is stored
 * here: the token is read again on every call, and results reach the caller only through the
 * subscriber. The service methods used match, by name and arguments, those declared in
 * DiscoverService, and each subscriber's type parameter matches that method's response type.
 */
package com.veldavio.hungryenglish.page.discover.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleListBean;
import com.veldavio.hungryenglish.page.discover.data.bean.DiscoverPredictBean;
import com.veldavio.hungryenglish.page.discover.data.bean.DiscoveryBean;
import com.veldavio.hungryenglish.page.discover.data.bean.OverseasAreaBean;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymsBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;
import java.util.Map;

public class DiscoverDataManage extends DataManager {
    public static void sendIndex(LifecycleProvider provider,
                                 ApiSubscriber<BaseBean<DiscoveryBean>> subscriber) {
        // Loads the discovery home data; the subscriber gets a BaseBean wrapping a DiscoveryBean
        // with the prediction summary, the article list and the application list.
        dataCompose(Api.getBaseService().sendIndex(getAccessToken()), provider, subscriber);
    }

    public static void sendPredictions(int predictId,
                                       LifecycleProvider provider,
                                       ApiSubscriber<BaseBean<DiscoverPredictBean>> subscriber) {
        // predictId goes into the request path, so passing 1001 asks for the prediction with id
        // 1001.
        dataCompose(Api.getBaseService().sendPredictions(getAccessToken(), predictId), provider, subscriber);
    }

    public static void sendCategories(LifecycleProvider provider, ApiSubscriber<BaseBean<List<ArticleListBean>>> subscriber) {
        // Fetches the article categories as a list; each ArticleListBean carries a category id and
        // name beside its paging and sort fields.
        dataCompose(Api.getBaseService().sendArticleCategories(getAccessToken()), provider, subscriber);
    }

    public static void sendArticles(Map<String, Object> params,
                                    LifecycleProvider provider,
                                    ApiSubscriber<BaseBean<ArticleListBean.ArticleBean>> subscriber) {
        // params becomes the query part of the article list request; the reply is a single
        // ArticleBean holding the counts and its articles, not a list.
        dataCompose(Api.getBaseService().sendArticles(getAccessToken(), params), provider, subscriber);
    }

    public static void sendDetails(int articleId,
                                   LifecycleProvider provider,
                                   ApiSubscriber<BaseBean<ArticleDetailsBean>> subscriber) {
        // The article detail, its like and collect states and its comment list all arrive together
        // in one ArticleDetailsBean.
        dataCompose(Api.getBaseService().sendArticleDetails(getAccessToken(), articleId), provider, subscriber);
    }

    public static void sendMyMessage(int articleId,
                                     LifecycleProvider provider,
                                     ApiSubscriber<BaseBean<List<CommentBean>>> subscriber) {
        // The id here is an article id, and the reply is the list of CommentBean declared for that
        // article's comments path.
        dataCompose(Api.getBaseService().sendArticleMyMessage(getAccessToken(), articleId), provider, subscriber);

    }

    public static void deleteMessage(int articleId, int commentId,
                                     LifecycleProvider provider,
                                     ApiSubscriber<BaseBean> subscriber) {
        // Both ids go into the path, so the comment is addressed inside its article; the
        // subscriber gets a bare BaseBean with no typed payload.
        dataCompose(Api.getBaseService().deleteArticleMessage(getAccessToken(), articleId, commentId), provider, subscriber);
    }

    //    评论
    public static void sendMessage(int articleId, int commentId, Map<String, Object> params,
                                   LifecycleProvider provider,
                                   ApiSubscriber<BaseBean> subscriber) {
        // Uses the same path as deleteMessage but as a POST, with params sent as the request body
        // rather than as query parameters.
        dataCompose(Api.getBaseService().sendArticleMessage(getAccessToken(), articleId, commentId, params), provider, subscriber);
    }

    //    评论点赞
    public static void sendMessageLike(int articleId, int commentId,
                                       LifecycleProvider provider,
                                       ApiSubscriber<BaseBean> subscriber) {
        // Passing both ids selects the three-argument sendArticleLike overload, which targets the
        // comment's like path; sendLike below uses the two-argument overload for the article
        // itself.
        dataCompose(Api.getBaseService().sendArticleLike(getAccessToken(), articleId, commentId), provider, subscriber);
    }

    public static void sendRead(int id, LifecycleProvider provider,
                                ApiSubscriber<BaseBean<String>> subscriber) {
        // id is the article id placed in the read path; the payload type is String.
        dataCompose(Api.getBaseService().sendArticleRead(getAccessToken(), id), provider, subscriber);
    }

    public static void sendLike(int id, LifecycleProvider provider,
                                ApiSubscriber<BaseBean<String>> subscriber) {
        // With only one id after the token, this picks the article-level like overload, not the
        // comment one used by sendMessageLike.
        dataCompose(Api.getBaseService().sendArticleLike(getAccessToken(), id), provider, subscriber);
    }

    public static void sendKeep(int id, LifecycleProvider provider,
                                ApiSubscriber<BaseBean<String>> subscriber) {
        // Calls sendArticleKeep for the article; like sendRead and sendLike, the payload is typed
        // as String.
        dataCompose(Api.getBaseService().sendArticleKeep(getAccessToken(), id), provider, subscriber);
    }

    public static void sendSynonym(Map<String, Object> params,
                                   LifecycleProvider provider,
                                   ApiSubscriber<BaseBean<SynonymsBean>> subscriber) {
        // params is forwarded as query parameters; the reply is a SynonymsBean with a total count
        // and article details.
        dataCompose(Api.getBaseService().sendSynonym(getAccessToken(), params), provider, subscriber);
    }

    public static void sendSynonymDetails(int articleId,
                                          LifecycleProvider provider,
                                          ApiSubscriber<BaseBean<ArticleDetailsBean>> subscriber) {
        // Synonym details reuse ArticleDetailsBean, so they are read into the same fields as an
        // article detail.
        dataCompose(Api.getBaseService().sendSynonymDetails(getAccessToken(), articleId), provider, subscriber);
    }

    public static void sendInstitutionList(Map<String, Object> params,
                                           LifecycleProvider provider,
                                           ApiSubscriber<BaseBean<List<ArticleDetailsBean>>> subscriber) {
        // Unlike sendArticles, the institution list comes back as a plain list of
        // ArticleDetailsBean with no count wrapper.
        dataCompose(Api.getBaseService().sendInstitutionList(getAccessToken(), params), provider, subscriber);
    }

    public static void sendInstitutionDetails(int articleId,
                                              LifecycleProvider provider,
                                              ApiSubscriber<BaseBean<ArticleDetailsBean>> subscriber) {
        // Institution details also reuse ArticleDetailsBean.
        dataCompose(Api.getBaseService().sendInstitutionDetails(getAccessToken(), articleId), provider, subscriber);
    }

    public static void sendInstitutionCollect(int articleId,
                                              LifecycleProvider provider,
                                              ApiSubscriber<BaseBean> subscriber) {
        // Collecting an institution returns a bare BaseBean, whereas sendKeep's reply is typed as
        // String.
        dataCompose(Api.getBaseService().sendInstitutionCollect(getAccessToken(), articleId), provider, subscriber);
    }

    public static void sendAdvisory(Map<String, Object> params,
                                    LifecycleProvider provider,
                                    ApiSubscriber<BaseBean> subscriber) {
        // params is sent as a POST body, not as query parameters.
        dataCompose(Api.getBaseService().sendAdvisory(getAccessToken(), params), provider, subscriber);
    }

    public static void sendAdvisoryAreas(LifecycleProvider provider,
                                         ApiSubscriber<BaseBean<List<OverseasAreaBean>>> subscriber) {
        // Loads the areas as OverseasAreaBean items, each holding an id and an area name.
        dataCompose(Api.getBaseService().sendAdvisoryAreas(getAccessToken()), provider, subscriber);
    }
}
