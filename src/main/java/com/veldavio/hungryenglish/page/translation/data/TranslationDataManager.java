/*
 * Static request helpers for sentence translation, error finding and Chinese-to-English practice.
 * Each method gets a Flowable from Api.getBaseService(), passing the token from getAccessToken(),
 * and hands it with the caller's LifecycleProvider and ApiSubscriber to the inherited dataCompose.
 * Because every method returns void, results reach the caller only through that subscriber. The
 * shared static BaseApplication.mHomeWorkId switches the sentence answer and detail calls to their
 * homework endpoints, so it must hold the right value before those calls are made.
 */
package com.veldavio.hungryenglish.page.translation.data;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.CategoriesBean;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeAnswerBean;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeBean;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.veldavio.hungryenglish.page.translation.data.bean.ReqAnswerBean;
import com.veldavio.hungryenglish.page.translation.data.bean.SentenceQuestionDetailBean;
import com.veldavio.hungryenglish.page.translation.data.bean.TranslationBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TranslationDataManager extends DataManager {

    /**
     * 获取句子分类
     */
    public static void sendCategories(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<CategoriesBean>> subscriber) {
        Flowable<BaseBean<CategoriesBean>> flowable = Api.getBaseService().sendCategories(getAccessToken());
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * 获取句子分组
     */
    public static void sendGroup(int categoryId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<TranslationBean>> subscriber) {
        Flowable<BaseBean<TranslationBean>> flowable = Api.getBaseService().sendGroups(getAccessToken(), categoryId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * 获取句子分组题目
     */
    public static void sendQuestions(int groupId, String state, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<QuestionsGroupListBean>> subscriber) {
        // state is sent as the categoryId query parameter of sendTranslationQuestions.
        Flowable<BaseBean<QuestionsGroupListBean>> flowable = Api.getBaseService().sendTranslationQuestions(getAccessToken(), groupId, state);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * 获取自建教学句题目
     */
    public static void sendHomeWorkQuestions(int groupId, String state, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<QuestionsGroupListBean>> subscriber) {
        // groupId fills the homeworkId query and state fills the courseType query, so callers pass
        // the homework id as groupId.
        Flowable<BaseBean<QuestionsGroupListBean>> flowable = Api.getBaseService().sendHomeWorkQuestions(getAccessToken(), groupId, state);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * 翻译句式上传答案
     */
    public static void uploadSentenceAnswer(int questionId, String answer, String state, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("questionId", questionId);
        jsonObject.addProperty("userAnswer", answer);
        if (!TextUtils.isEmpty(BaseApplication.mHomeWorkId)) {
            jsonObject.addProperty("homeworkId", BaseApplication.mHomeWorkId);
        }
        jsonObject.addProperty("courseType", state);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The same mHomeWorkId check picks the endpoint. An answer that carries homeworkId goes to
        // uploadSentenceAnswer1, and one without it goes to uploadSentenceAnswer.
        if (TextUtils.isEmpty(BaseApplication.mHomeWorkId)) {
            Flowable<BaseBean> flowable = Api.getBaseService().uploadSentenceAnswer(getAccessToken(), requestBody);
            dataCompose(flowable, lifecycleProvider, subscriber);
        } else {
            Flowable<BaseBean> flowable = Api.getBaseService().uploadSentenceAnswer1(getAccessToken(), requestBody);
            dataCompose(flowable, lifecycleProvider, subscriber);
        }

    }

    /**
     * 获取句子题目详情
     */
    public static void getSentenceQuestionDetail(int questionId, String state, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<SentenceQuestionDetailBean>> subscriber) {
        // Without a homework id only questionId is sent, and state is ignored; with one, the
        // overload that also sends homeworkId and courseType is called.
        if (TextUtils.isEmpty(BaseApplication.mHomeWorkId)) {
            Flowable<BaseBean<SentenceQuestionDetailBean>> flowable = Api.getBaseService().getSentenceQuestionDetail(getAccessToken(), questionId);
            dataCompose(flowable, lifecycleProvider, subscriber);
        } else {
            Flowable<BaseBean<SentenceQuestionDetailBean>> flowable = Api.getBaseService().getSentenceQuestionDetail(getAccessToken(), questionId, BaseApplication.mHomeWorkId, state);
            dataCompose(flowable, lifecycleProvider, subscriber);
        }

    }

    /**
     * 设置错题本
     */
    public static void uploadSendtenceStatus(int questionId, boolean errorStatus, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        // errorStatus + "" turns the boolean into "true" or "false" for the errorStatus query.
        Flowable<BaseBean> flowable = Api.getBaseService().uploadSendtenceStatus(getAccessToken(), questionId, errorStatus + "");
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Fetches the error-finding groups; the ChangeBean groups match the GroupsBean rows that
     * ChangeAdapter binds.
     */
    public static void sendChange(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ChangeBean>> subscriber) {
        Flowable<BaseBean<ChangeBean>> flowable = Api.getBaseService().sendChange(getAccessToken());
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * id is the group id and is sent as the groupId query.
     */
    public static void getChangeAnswers(int id, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ChangeAnswerBean>> subscriber) {
        Flowable<BaseBean<ChangeAnswerBean>> flowable = Api.getBaseService().getChangeAnswers(getAccessToken(), id);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    public static void uploadChangeAnswer(ReqAnswerBean params, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {

        // Gson writes each non-null field of ReqAnswerBean under its field name, so renaming a
        // field changes the JSON the server receives.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Flowable<BaseBean> flowable = Api.getBaseService().uploadChangeAnswer(getAccessToken(), requestBody);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Returns the same ChangeBean type as sendChange, so both group lists fit ChangeAdapter.
     */
    public static void sendChinese(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ChangeBean>> subscriber) {
        Flowable<BaseBean<ChangeBean>> flowable = Api.getBaseService().sendChinese(getAccessToken());
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * id goes into the groupId query, as in getChangeAnswers.
     */
    public static void getChineseAnswers(int id, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ChangeAnswerBean>> subscriber) {
        Flowable<BaseBean<ChangeAnswerBean>> flowable = Api.getBaseService().getChineseAnswers(getAccessToken(), id);
        dataCompose(flowable, lifecycleProvider, subscriber);

    }

    public static void uploadChineseAnswer(ReqAnswerBean params, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        // Built like uploadChangeAnswer, but posted to the Chinese-to-English answer endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Flowable<BaseBean> flowable = Api.getBaseService().uploadChineseAnswer(getAccessToken(), requestBody);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }
}
