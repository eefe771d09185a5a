/*
 * Gives the speaking screens static entry points to the speaking API. Each method reads the token
 * through getAccessToken at call time and passes it first, with its own arguments, to the matching
 * call on Api.getBaseService(). Those calls have the same argument order as the SpeakService
 * declarations. The resulting Flowable, the caller's LifecycleProvider and the ApiSubscriber then
 * go to dataCompose, and results reach the caller only through that subscriber. Three detail calls
 * also send the static BaseApplication.mHomeWorkId, and four calls build a JSON request body
 * first.
 */
package com.veldavio.hungryenglish.page.speak.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamDetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamListBean;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamPagerBean;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13DetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13QuestionBean;
import com.veldavio.hungryenglish.page.speak.data.bean.Part23StemBean;
import com.veldavio.hungryenglish.page.speak.data.bean.Part2DetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.PartCategoryBean;
import com.veldavio.hungryenglish.page.speak.data.bean.PartListBean;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundCorrectDetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundRecordMyBean;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryCategoryBean;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryDetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryListBean;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadMockExamAnswer;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadPartAnswer;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has no fields and all members are static; getAccessToken and dataCompose are reached through the
 * DataManager superclass.
 */
public class SpeakDataManager extends DataManager {

    /**
     * partType becomes a query value, and the subscriber receives a single PartCategoryBean
     * wrapped in BaseBean.
     */
    public static void getPartCategory(String partType, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<PartCategoryBean>> subscriber) {
        Flowable<BaseBean<PartCategoryBean>> flowable = Api.getBaseService().getPartCategory(getAccessToken(), partType);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Paging values are strings that go straight into the query, so the caller formats them, for
     * example pageNo "1" and pageSize "20".
     */
    public static void getPartListData(String speakingCategoryId, String pageNo, String pageSize, String speakingType, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<List<PartListBean>>> subscriber) {
        Flowable<BaseBean<List<PartListBean>>> flowable = Api.getBaseService().getPartListData(getAccessToken(), speakingCategoryId, pageNo, pageSize, speakingType);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Takes no paging or filter arguments; only the token is sent.
     */
    public static void getStoryCategory(LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<StoryCategoryBean>> subscriber) {
        Flowable<BaseBean<StoryCategoryBean>> flowable = Api.getBaseService().getStoryCategory(getAccessToken());
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * The arguments arrive as categoryId, pageNo, pageSize but are forwarded as pageNo, pageSize,
     * categoryId, the order the service call declares. Keep both orders in step when changing
     * either signature.
     */
    public static void getStoryListData(String categoryId, String pageNo, String pageSize, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<List<StoryListBean>>> subscriber) {
        Flowable<BaseBean<List<StoryListBean>>> flowable = Api.getBaseService().getStoryListData(getAccessToken(), pageNo, pageSize, categoryId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * The story id goes into the URL path rather than the query.
     */
    public static void getStoryDetailData(String storyId, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<StoryDetailBean>> subscriber) {
        Flowable<BaseBean<StoryDetailBean>> flowable = Api.getBaseService().getStoryDetail(getAccessToken(), storyId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }


    /**
     * Unlike the part and story lists, the subscriber gets one MockExamListBean instead of a List.
     * The rows shown by MockExamFragmentAdapter use its nested MockExamsBean type.
     */
    public static void getMockExamListData(String pageNo, String pageSize, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<MockExamListBean>> subscriber) {
        Flowable<BaseBean<MockExamListBean>> flowable = Api.getBaseService().getMockExamListData(getAccessToken(), pageNo, pageSize);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Deletes by id; the raw BaseBean type gives the subscriber no typed payload.
     */
    public static void delMockExamLista(String mockExamId, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        Flowable<BaseBean> flowable = Api.getBaseService().delMockExamList(getAccessToken(), mockExamId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    public static void getMockExamPager(LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<MockExamPagerBean>> subscriber) {
        Flowable<BaseBean<MockExamPagerBean>> flowable = Api.getBaseService().getMockExamPager(getAccessToken());
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Serialises the whole UploadMockExamAnswer with a new Gson instance and sends it as a UTF-8
     * JSON body. Unlike uploadPartAnswer, the bean is sent as given, without filtering.
     */
    public static void uploadMockExamAnswer(UploadMockExamAnswer data, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        Flowable<BaseBean> flowable = Api.getBaseService().uploadMockExamAnswer(getAccessToken(), body);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    public static void getMockExamDetailData(String mockExamId, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<MockExamDetailBean>> subscriber) {
        Flowable<BaseBean<MockExamDetailBean>> flowable = Api.getBaseService().getMockExamDetail(getAccessToken(), mockExamId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * The id travels only in the path and no request body is built, unlike submitPartCorrection.
     */
    public static void submitMockExamCorrection(String mockExamId, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        Flowable<BaseBean> flowable = Api.getBaseService().submitMockExamCorrection(getAccessToken(), mockExamId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Fetches the myanswers list for one topic and part type, paged by string values.
     * getPartAllSoundRecordList additionally sends dataType and classId.
     */
    public static void getPartMySoundRecordList(String speakingTopicId,String partType, String pageNo, String pageSize, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<List<SoundRecordMyBean>>> subscriber) {
        Flowable<BaseBean<List<SoundRecordMyBean>>> flowable = Api.getBaseService().getPartMySoundRecordList(getAccessToken(),speakingTopicId,partType, pageNo, pageSize);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * The answer id and partType select one recording's correction detail, delivered as
     * SoundCorrectDetailBean.
     */
    public static void getMySoundRecordDetail(String answerId,String partType, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<SoundCorrectDetailBean>> subscriber) {
        Flowable<BaseBean<SoundCorrectDetailBean>> flowable = Api.getBaseService().getMySoundRecordDetail(getAccessToken(),answerId,partType);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Forwards seven values in the service's declared order: token, topic id, partType, dataType,
     * pageNo, pageSize, classId. Argument positions here must match that declaration.
     */
    public static void getPartAllSoundRecordList(String speakingTopicId,String partType,String dataType, String pageNo, String pageSize,String classId, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<List<SoundRecordMyBean>>> subscriber) {
        Flowable<BaseBean<List<SoundRecordMyBean>>> flowable = Api.getBaseService().getPartAllSoundRecordList(getAccessToken(),speakingTopicId,partType,dataType,pageNo, pageSize,classId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * homeworkId is not a parameter; it is read from the static BaseApplication.mHomeWorkId when
     * the call is made, so whatever that field holds then is what gets sent. A caller needing a
     * particular homework must set that field first.
     */
    public static void getPart13Detail(String speakingTopicId, String partType, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<Part13DetailBean>> subscriber){
        Flowable<BaseBean<Part13DetailBean>> flowable = Api.getBaseService().getPart13Detail(getAccessToken(),speakingTopicId,partType, BaseApplication.mHomeWorkId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Reads the same static homework id as getPart13Detail, so the two calls for one topic send
     * matching values only if the field is unchanged between them.
     */
    public static void getPart13QuestionList(String speakingTopicId, String partType, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<Part13QuestionBean>> subscriber){
        Flowable<BaseBean<Part13QuestionBean>> flowable = Api.getBaseService().getPart13QuestionList(getAccessToken(),speakingTopicId,partType,BaseApplication.mHomeWorkId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * data.answers must be non-null, since the loop iterates it directly. The caller's bean is
     * changed in place, so afterwards it no longer holds the unrecorded items. Example: items with
     * audioDuration 0, 14 and 0 leave a one-item answers list in the JSON.
     */
    public static void uploadPartAnswer(String speakingTopicId, UploadPartAnswer data, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<String>> subscriber) {
        // only answers that have a recording are uploaded
        List<UploadPartAnswer.PartAnswerItem> answers = new ArrayList<>();
        for (UploadPartAnswer.PartAnswerItem item : data.answers) {
            if (item.audioDuration != 0) {
                answers.add(item);
            }
        }
        // The filtered list is what Gson serialises below; if every item has a zero duration, the
        // request is still sent with an empty answers list.
        data.answers = answers;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        Flowable<BaseBean<String>> flowable = Api.getBaseService().uploadPartAnswer(getAccessToken(), speakingTopicId, body);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Takes only the topic id, with no homework id, unlike getPart2Detail.
     */
    public static void getPart23Stem(String speakingTopicId, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<Part23StemBean>> subscriber) {
        Flowable<BaseBean<Part23StemBean>> flowable = Api.getBaseService().getPart23Stem(getAccessToken(), speakingTopicId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Also sends the static BaseApplication.mHomeWorkId, read at call time as in the Part 1/3
     * detail calls.
     */
    public static void getPart2Detail(String speakingTopicId, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean<Part2DetailBean>> subscriber) {
        Flowable<BaseBean<Part2DetailBean>> flowable = Api.getBaseService().getPart2Detail(getAccessToken(), speakingTopicId,BaseApplication.mHomeWorkId);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Deletion is keyed by answerId together with partType, both forwarded unchanged.
     */
    public static void delMySoundRecord(String answerId,String partType, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        Flowable<BaseBean> flowable = Api.getBaseService().delMySoundRecord(getAccessToken(), answerId, partType);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Builds the JSON body by hand with exactly the keys answerId and partType, so renaming a key
     * here changes what the server receives; no bean or Gson reflection is involved.
     */
    public static void submitPartCorrection(String answerId,String partType, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answerId", answerId);
        jsonObject.addProperty("partType", partType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Flowable<BaseBean> flowable = Api.getBaseService().submitPartCorrection(getAccessToken(), body);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

    /**
     * Builds the same hand-made body as submitPartCorrection plus likeStatus, which is passed
     * through as the caller's string.
     */
    public static void likeSoundRecord(String answerId, String partType,String likeStatus, LifecycleProvider<?> lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answerId", answerId);
        jsonObject.addProperty("partType", partType);
        jsonObject.addProperty("likeStatus", likeStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Flowable<BaseBean> flowable = Api.getBaseService().likeSoundRecord(getAccessToken(), body);
        dataCompose(flowable, lifecycleProvider, subscriber);
    }

}
