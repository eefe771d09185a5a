/*
 * Wraps each word-practice server call in a static void method. Each method passes the token from
 * getAccessToken as the first argument to a method of Api.getBaseService() to get a Flowable. It
 * then hands that Flowable, with the caller's LifecycleProvider and ApiSubscriber, to the
 * inherited dataCompose, so results reach the caller only through the subscriber. Upload methods
 * first build a Gson JsonObject and wrap its text as a UTF-8 JSON RequestBody. The static
 * BaseApplication.mHomeWorkId is read at call time by getReadWordAnswer and uploadReadWordAnswer,
 * so whatever it holds at that moment is what gets sent.
 */
package com.veldavio.hungryenglish.page.word.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.veldavio.hungryenglish.page.word.data.bean.HearingBean;
import com.veldavio.hungryenglish.page.word.data.bean.HearingWordAnswerBean;
import com.veldavio.hungryenglish.page.word.data.bean.ReadReplaceAnswerBean;
import com.veldavio.hungryenglish.page.word.data.bean.ReadWordGetAnswerBean;
import com.veldavio.hungryenglish.page.word.data.bean.TranslateWordBean;
import com.veldavio.hungryenglish.page.word.data.bean.WordBean;
import com.veldavio.hungryenglish.page.word.data.bean.WordGroupAnswerBean;
import com.veldavio.hungryenglish.page.word.data.bean.WordGroupBean;
import com.veldavio.hungryenglish.page.word.data.bean.WordListBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WordDataManager extends DataManager {

    /**
     * 获取单词list
     */
    public static void sendReadWords(int pageNo, int pageSize, LifecycleProvider provider, ApiSubscriber<BaseBean<WordBean>> subscriber) {
        // pageNo and pageSize are forwarded unchanged with no range check, so valid paging values
        // are up to the caller and the server.
        Flowable<BaseBean<WordBean>> flowable = Api.getBaseService().sendReadWords(getAccessToken(),pageNo,pageSize);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取word group 单词
     */
    public static void sendWordList(int groupId, LifecycleProvider provider, ApiSubscriber<BaseBean<WordListBean>> subscriber) {
        // groupId is passed through as given; the response is one WordListBean for that group,
        // delivered only to the subscriber.
        Flowable<BaseBean<WordListBean>> flowable = Api.getBaseService().sendWordList(getAccessToken(),groupId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取题目
     */
    public static void getReadWordAnswer(int groupId, boolean skipMasterStatus, LifecycleProvider provider, ApiSubscriber<BaseBean<ReadWordGetAnswerBean>> subscriber) {
        // skipMasterStatus is forwarded as the third argument and the current
        // BaseApplication.mHomeWorkId as the fourth, so changing mHomeWorkId between calls changes
        // the value sent.
        Flowable<BaseBean<ReadWordGetAnswerBean>> flowable = Api.getBaseService().getReadWordAnswer(getAccessToken(), groupId, skipMasterStatus, BaseApplication.mHomeWorkId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 发送word group 答案
     * correctSataus  答对为 true ,答错为 false
     */
    public static void uploadReadWordAnswer(int groupId, int questionId, String answer, String wrQuestionType, boolean correctSataus, String practiceType, LifecycleProvider provider, ApiSubscriber<BaseBean<String>> subscriber) {
        // The body carries five fields; groupId and questionId are not in it but are passed to the
        // service call as separate arguments.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userAnswer", answer);
        jsonObject.addProperty("wrQuestionType", wrQuestionType);
        // The parameter correctSataus is stored under the key correctStatus, so renaming the
        // parameter leaves the JSON unchanged; only the key string reaches the server.
        jsonObject.addProperty("correctStatus", correctSataus);
        jsonObject.addProperty("practiceType", practiceType);
        // Reads the same shared mHomeWorkId that getReadWordAnswer sends as a query value, so both
        // requests carry whatever it holds at the moment of each call.
        jsonObject.addProperty("homeworkId", BaseApplication.mHomeWorkId);
        // The media type names UTF-8, so non-ASCII answer text is sent as UTF-8 bytes; the JSON
        // text comes from JsonObject.toString().
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Flowable<BaseBean<String>> flowable = Api.getBaseService().uploadReadWordAnswer(getAccessToken(), groupId, questionId, requestBody);
        dataCompose(flowable, provider, subscriber);
    }
    /**
     * 背过
     */
    public static void uploadReadWordReview(int groupId, int questionId,  String wrQuestionType, String practiceType, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        // Unlike uploadReadWordAnswer, this body holds only wrQuestionType and practiceType; no
        // answer, correctness flag or homework id is added.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("wrQuestionType", wrQuestionType);
        jsonObject.addProperty("practiceType", practiceType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Flowable<BaseBean> flowable = Api.getBaseService().uploadReadWordReview(getAccessToken(), groupId, questionId, requestBody);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取短语list
     */
    public static void sendReadReplaces(String groupType, int pageNo, int pageSize, LifecycleProvider provider, ApiSubscriber<BaseBean<WordBean>> subscriber) {
        // groupType is forwarded as a plain string ahead of pageNo and pageSize, with no check on
        // its value.
        Flowable<BaseBean<WordBean>> flowable = Api.getBaseService().sendReadReplaces(getAccessToken(),groupType,pageNo,pageSize);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取短语group 单词
     */
    public static void sendReadReplaceList(int groupId, LifecycleProvider provider, ApiSubscriber<BaseBean<WordListBean>> subscriber) {
        // Same shape as sendWordList but calls sendReadReplaceList; it also returns one
        // WordListBean for the given group.
        Flowable<BaseBean<WordListBean>> flowable = Api.getBaseService().sendReadReplaceList(getAccessToken(),groupId);
        dataCompose(flowable, provider, subscriber);
    }


    /**
     * 收藏
     */
    public static void sendCollect(int groupId, int questionId, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        // groupId and questionId are the only inputs and no request body is built; the subscriber
        // is typed on raw BaseBean, so no payload type is checked.
        Flowable<BaseBean> flowable = Api.getBaseService().sendCollect(getAccessToken(),groupId,questionId);
        dataCompose(flowable, provider, subscriber);
    }


    /**
     * 获取题目
     */
    public static void getReadReplaceAnswer(int groupId, int index, boolean skipMasterStatus, LifecycleProvider provider, ApiSubscriber<BaseBean<ReadReplaceAnswerBean>> subscriber) {
        String firstLocation = "";
        // An index of 0 leaves firstLocation empty; any other value is appended to the empty
        // string, so index 12 gives "12" and index -3 gives "-3".
        if (index != 0) {
            firstLocation = firstLocation + index;
        }
        // The built string goes in as the third argument, followed by skipMasterStatus.
        Flowable<BaseBean<ReadReplaceAnswerBean>> flowable = Api.getBaseService().getReadReplaceAnswer(getAccessToken(), groupId, firstLocation, skipMasterStatus);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 发送短语单个答案
     */
    public static void uploadReadReplaceAnswer(int groupId, int wordId, boolean schedule, String answer, boolean isCorrect, LifecycleProvider provider, ApiSubscriber<BaseBean<String>> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userAnswer", answer);
        jsonObject.addProperty("correctStatus", isCorrect);
        // reviewStatus is filled from the schedule flag and correctStatus from isCorrect, and both
        // are written as JSON booleans next to userAnswer.
        jsonObject.addProperty("reviewStatus", schedule);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // wordId is forwarded in the question-id position, after groupId; it does not appear in
        // the JSON body.
        Flowable<BaseBean<String>> flowable = Api.getBaseService().uploadReadReplaceAnswer(getAccessToken(), groupId, wordId, requestBody);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 点击背过
     *
     * @param groupId
     * @param wordId
     * @param provider
     * @param subscriber
     */
    public static void nextReView(int groupId, int wordId, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        // No body is sent; the Flowable of BaseBean<String> is composed with a subscriber declared
        // on raw BaseBean.
        Flowable<BaseBean<String>> flowable = Api.getBaseService().nextReView(getAccessToken(),groupId,wordId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 左侧title
     */
    public static void sendHearingLeft(LifecycleProvider provider, ApiSubscriber<BaseBean<List<HearingBean>>> subscriber) {
        // Takes no input besides the token; the response is a list of HearingBean.
        Flowable<BaseBean<List<HearingBean>>> flowable = Api.getBaseService().sendHearingLeft(getAccessToken());
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 右侧
     */
    public static void sendHearingRight(int topicId, Map<String, Object> map, LifecycleProvider provider, ApiSubscriber<BaseBean<HearingBean.HearingRightBean>> subscriber) {
        // The map is forwarded whole as extra request parameters after topicId; the response type
        // is the nested HearingBean.HearingRightBean.
        Flowable<BaseBean<HearingBean.HearingRightBean>> flowable = Api.getBaseService().sendHearingRight(getAccessToken(),topicId,map);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取word group 单词
     */
    public static void sendHearingWordList(int topicId, int groupId, LifecycleProvider provider, ApiSubscriber<BaseBean<WordListBean>> subscriber) {
        // topicId comes before groupId, so swapping the two ints still compiles but requests a
        // different topic and group.
        Flowable<BaseBean<WordListBean>> flowable = Api.getBaseService().sendHearingWordList(getAccessToken(),topicId,groupId);
        dataCompose(flowable, provider, subscriber);
    }
    /**
     * 获取题目
     */
    public static void getHearingAnswer(int topicId, int groupId, LifecycleProvider provider, ApiSubscriber<BaseBean<HearingWordAnswerBean>> subscriber) {
        // Uses the same topicId-then-groupId order as sendHearingWordList; the next question comes
        // back as a HearingWordAnswerBean.
        Flowable<BaseBean<HearingWordAnswerBean>> flowable = Api.getBaseService().getHearingAnswer(getAccessToken(),topicId,groupId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 发送答案
     */
    public static void uploadHearingAnswer(int topicId, int groupId, int wordId, String answer, boolean isCorrect, LifecycleProvider provider, ApiSubscriber<BaseBean<String>> subscriber) {
        // The body holds only userAnswer and correctStatus; the three ids are passed as call
        // arguments in the order topicId, groupId, wordId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userAnswer", answer);
        jsonObject.addProperty("correctStatus", isCorrect);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Flowable<BaseBean<String>> flowable = Api.getBaseService().uploadHearingAnswer(getAccessToken(), topicId, groupId, wordId, requestBody);
        dataCompose(flowable, provider, subscriber);
    }
    /**
     * 获取词组list
     */
    public static void sendWordGroups(Map<String, Object> map, LifecycleProvider provider, ApiSubscriber<BaseBean<List<WordGroupBean>>> subscriber) {
        // The caller's map supplies every parameter of the group-list request; nothing besides the
        // token is added here.
        Flowable<BaseBean<List<WordGroupBean>>> flowable = Api.getBaseService().sendWordGroups(getAccessToken(),map);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取词组 list 单词
     */
    public static void sendWordGroupList(int topicId, LifecycleProvider provider, ApiSubscriber<BaseBean<ArrayList<WordListBean.WordsBean>>> subscriber) {
        // The response is an ArrayList of WordListBean.WordsBean rather than a WordListBean
        // wrapper, unlike the other word-list calls.
        Flowable<BaseBean<ArrayList<WordListBean.WordsBean>>> flowable = Api.getBaseService().sendWordGroupList(getAccessToken(),topicId);
        dataCompose(flowable, provider, subscriber);
    }
    /**
     *点击收藏按钮 // 收藏
     */
    public static void sendThesaurusCollect(int wordId, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        // Builds and composes the Flowable in one statement; only wordId identifies the item, and
        // no group id is involved as it is in sendCollect.
        dataCompose(Api.getBaseService().sendThesaurusCollect(getAccessToken(),wordId), provider, subscriber);
    }

    /**
     * 获取一键默写题目
     */
    public static void getWordGroupAnswer(int topicId, LifecycleProvider provider, ApiSubscriber<BaseBean<WordGroupAnswerBean>> subscriber) {
        // Needs only topicId; the next question comes back as a WordGroupAnswerBean.
        Flowable<BaseBean<WordGroupAnswerBean>> flowable = Api.getBaseService().getWordGroupAnswer(getAccessToken(),topicId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 发送一键默写答案
     */
    public static void uploadWordGroupAnswer(int topicId, int wordId, LifecycleProvider provider, ApiSubscriber<BaseBean<String>> subscriber) {
        // No answer text or correctness flag is sent; only topicId and wordId are passed.
        Flowable<BaseBean<String>> flowable = Api.getBaseService().uploadWordGroupAnswer(getAccessToken(), topicId, wordId);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取查到单词的翻译
     */
    public static void getWordTranslate(String query, LifecycleProvider provider, ApiSubscriber<BaseBean<TranslateWordBean>> subscriber) {
        // query is forwarded unchanged, with no trimming or empty check, so the caller decides
        // exactly which text is looked up.
        Flowable<BaseBean<TranslateWordBean>> flowable = Api.getBaseService().getWordTranslate(getAccessToken(),query);
        dataCompose(flowable, provider, subscriber);
    }

    /**
     * 获取分类
     */
    public static void sendCategorySort(LifecycleProvider provider, ApiSubscriber<BaseBean<CategoryBean>> subscriber) {
        // Fetches a single CategoryBean with no parameter besides the token.
        Flowable<BaseBean<CategoryBean>> flowable = Api.getBaseService().sendCategorySort(getAccessToken());
        dataCompose(flowable, provider, subscriber);
    }
    /**
     * 添加到生词
     */
    public static void sendAddGlossary(int wordId, int categoryId, String wordType, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {
        // Only categoryId goes into the JSON body; wordId and then wordType are passed as separate
        // call arguments ahead of the body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("categoryId", categoryId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Flowable<BaseBean> flowable = Api.getBaseService().sendAddGlossary(getAccessToken(), wordId,wordType,requestBody);
        dataCompose(flowable, provider, subscriber);
    }
}
