/*
 * Static calls that the writing pages use to load and submit composition data for three families,
 * chosen by the strings "big", "small" and "shenti". Each method fetches the access token with
 * getAccessToken() and builds one call on Api.getBaseService(). It then passes that stream, with
 * the caller's LifecycleProvider and ApiSubscriber, to the inherited dataCompose. Nothing is
 * returned, so results reach the caller only through the subscriber. The detail, submit,
 * correction and correction-list calls read the shared BaseApplication.mHomeWorkId at call time,
 * so that field must hold the wanted homework id before they are called.
 */
package com.veldavio.hungryenglish.page.write.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.write.data.bean.BigListBean;
import com.veldavio.hungryenglish.page.write.data.bean.BigTopicBean;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionRecordBean;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeCategoryBean;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeListBean;
import com.veldavio.hungryenglish.page.write.data.bean.SmallCategoryBean;
import com.veldavio.hungryenglish.page.write.data.bean.SmallListBean;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no instance state: every member is static and follows the same token-then-dataCompose
 * path, so a new endpoint only needs one more static method built the same way.
 */
public class WriteDataManager extends DataManager {

    /**
     * 大作文话题列表
     */
    public static void getBigTopicBean(LifecycleProvider life, ApiSubscriber<BaseBean<List<BigTopicBean>>> m) {
        // Topics need only the token; the payload is a plain list rather than a paged bean.
        dataCompose(Api.getBaseService().getBigTopicBean(getAccessToken()), life, m);
    }

    /**
     * 获取大作文列表数据
     *
     * @param modelEssayStatus 为 "false" 时不传递该查询参数
     */
    public static void getBigListData(String pageNo, String pageSize, String practiceStatus, String year, String topicId, String examCategory,
                                      String modelEssayStatus, String keyword,
                                      LifecycleProvider life, ApiSubscriber<BaseBean<BigListBean>> m) {
        // The test is on the literal "false", which picks the overload without modelEssayStatus,
        // so the URL has no such query. Any other value, e.g. "true", is sent as
        // modelEssayStatus=true. A null value also takes the else branch, but Retrofit drops null
        // query values, so null and "false" produce the same request.
        if ("false".equals(modelEssayStatus)) {
            dataCompose(Api.getBaseService().getBigListData(getAccessToken(), pageNo, pageSize, practiceStatus, year, topicId, examCategory, keyword), life, m);
        } else {
            dataCompose(Api.getBaseService().getBigListData(getAccessToken(), pageNo, pageSize, practiceStatus, year, topicId, examCategory, modelEssayStatus, keyword), life, m);
        }
    }

    /**
     * 获取小作文分类列表数据
     */
    public static void getSmallCategory(LifecycleProvider life, ApiSubscriber<BaseBean<SmallCategoryBean>> m) {
        dataCompose(Api.getBaseService().getSmallCategory(getAccessToken()), life, m);
    }

    /**
     * 获取小作文列表数据
     *
     * @param pageNo         页数
     * @param pageSize       每页条数
     * @param practiceStatus 练习状态
     * @param categoryId     分类id
     * @param keyword        搜索关键字
     */
    public static void getSmallListData(String pageNo, String pageSize, String practiceStatus, String categoryId, String keyword,
                                        LifecycleProvider life, ApiSubscriber<BaseBean<SmallListBean>> m) {
        // Paging and filter values pass through unchanged as strings; a null categoryId or keyword
        // is dropped from the query rather than sent empty.
        dataCompose(Api.getBaseService().getSmallListData(getAccessToken(), pageNo, pageSize, practiceStatus, categoryId, keyword), life, m);
    }

    //------------练习联系---------------

    /**
     * 练习作文分类
     */
    public static void getPracticeCategory(LifecycleProvider life, ApiSubscriber<BaseBean<List<PracticeCategoryBean>>> m) {
        dataCompose(Api.getBaseService().getPracticeCategory(getAccessToken()), life, m);
    }

    /**
     * 获取练习作文列表数据
     *
     * @param pageNo     页数
     * @param pageSize   每页条数
     * @param categoryId 分类id
     */
    public static void getPracticeListData(String pageNo, String pageSize, String categoryId,
                                           LifecycleProvider life, ApiSubscriber<BaseBean<PracticeListBean>> m) {
        // Unlike the big and small lists, this list has no status or keyword filter, only paging
        // and the category.
        dataCompose(Api.getBaseService().getPracticeListData(getAccessToken(), pageNo, pageSize, categoryId), life, m);
    }

    //------------练习联系---------------

    //------------练习联系通用---------------

    /**
     * 获取作文详情数据
     *
     * @param writeType             作文类型
     * @param practiceCompositionId 作文id
     */
    public static void getWriteDetailData(String writeType,String practiceCompositionId,
                                          LifecycleProvider life, ApiSubscriber<BaseBean<WriteDetailBean>> m) {
        // writeType picks the endpoint family. A value outside the three cases issues no request,
        // so the subscriber is never called. A null writeType throws NullPointerException from the
        // String switch before any request is made.
        switch (writeType) {
            case "big":
                dataCompose(Api.getBaseService().getBigDetailData(getAccessToken(), practiceCompositionId, BaseApplication.mHomeWorkId), life, m);
                break;
            case "small":
                dataCompose(Api.getBaseService().getSmallDetailData(getAccessToken(), practiceCompositionId, BaseApplication.mHomeWorkId), life, m);
                break;
            case "shenti":
                dataCompose(Api.getBaseService().getPracticeDetailData(getAccessToken(), practiceCompositionId, BaseApplication.mHomeWorkId), life, m);
                break;
        }
    }

    /**
     * 提交练习作文
     *
     * @param writeType             作文类型
     * @param practiceCompositionId 作文id
     * @param cnOpinion             中文观点
     * @param enOpinion             英文观点
     * @param answerDuration        答题时长
     * @param mockExamStatus        模考状态
     * @param wordCount             单词数
     */
    public static void submitWritePractice(String writeType,String practiceCompositionId, String cnOpinion, String enOpinion, String answerDuration,
                                           String mockExamStatus, int wordCount, LifecycleProvider life, ApiSubscriber<BaseBean<String>> m) {
        // Two bodies are built because the small family takes a Map while the others take a
        // prebuilt JSON RequestBody; both are filled before the switch whichever one ends up used.
        Map<String, Object> mapBody = new HashMap<String, Object>();

        // JSON body for "big" and "shenti": it carries cnOpinion, and wordCount goes in as a JSON
        // number, not a string.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("cnOpinion", cnOpinion);
        requestBody.addProperty("enOpinion", enOpinion);
        requestBody.addProperty("answerDuration", answerDuration);
        requestBody.addProperty("mockExamStatus", mockExamStatus);
        requestBody.addProperty("wordCount", wordCount);
        // The homework id is read from the shared field at this moment; Gson stores a null value
        // as JSON null rather than omitting the key.
        requestBody.addProperty("homeworkId", BaseApplication.mHomeWorkId);

        // 小作文以 Map 形式提交，不含 cnOpinion
        mapBody.put("enOpinion", enOpinion);
        // Keys mirror the JSON body except for cnOpinion; wordCount is boxed to an Integer.
        mapBody.put("answerDuration", answerDuration);
        mapBody.put("mockExamStatus", mockExamStatus);
        mapBody.put("wordCount", wordCount);
        mapBody.put("homeworkId", BaseApplication.mHomeWorkId);

        // The JSON text is frozen here, so any later change to requestBody would not reach the
        // request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody.toString());

        // Same dispatch rule as the detail call: an unlisted type sends nothing, and null throws.
        switch (writeType) {
            case "big":
                dataCompose(Api.getBaseService().submitBigPractice(getAccessToken(), practiceCompositionId, body), life, m);
                break;
            case "small":
                dataCompose(Api.getBaseService().submitSmallPractice(getAccessToken(), practiceCompositionId, mapBody), life, m);
                break;
            case "shenti":
                dataCompose(Api.getBaseService().submitPracticePractice(getAccessToken(), practiceCompositionId, body), life, m);
                break;
        }
    }

    /**
     * 发送批改指令
     * @param writeType             作文类型
     * @param practiceCompositionId 作文id
     * @param writingId             作文内容id
     */
    public static void submitWriteCorrection(String writeType,String practiceCompositionId, String writingId,
                                             LifecycleProvider life, ApiSubscriber<BaseBean> m) {
        // Correction requests need both the composition id and the specific writingId, plus the
        // shared homework id; no body is built here.
        switch (writeType) {
            case "big":
                dataCompose(Api.getBaseService().submitBigCorrection(getAccessToken(), practiceCompositionId, writingId, BaseApplication.mHomeWorkId), life, m);
                break;
            case "small":
                dataCompose(Api.getBaseService().submitSmallCorrection(getAccessToken(), practiceCompositionId, writingId, BaseApplication.mHomeWorkId), life, m);
                break;
            case "shenti":
                dataCompose(Api.getBaseService().submitPracticeCorrection(getAccessToken(), practiceCompositionId, writingId, BaseApplication.mHomeWorkId), life, m);
                break;
        }
    }

    /**
     * 获取批改记录列表
     * @param writeType             作文类型
     * @param practiceCompositionId 作文id
     */
    public static void getWriteCorrectionList(String writeType,String practiceCompositionId,
                                              LifecycleProvider life, ApiSubscriber<BaseBean<CorrectionRecordBean>> m) {
        // The list is fetched per composition and homework, so the same composition can show
        // different records under different homework ids.
        switch (writeType) {
            case "big":
                dataCompose(Api.getBaseService().getBigCorrectionList(getAccessToken(), practiceCompositionId, BaseApplication.mHomeWorkId), life, m);
                break;
            case "small":
                dataCompose(Api.getBaseService().getSmallCorrectionList(getAccessToken(), practiceCompositionId, BaseApplication.mHomeWorkId), life, m);
                break;
            case "shenti":
                dataCompose(Api.getBaseService().getPracticeCorrectionList(getAccessToken(), practiceCompositionId, BaseApplication.mHomeWorkId), life, m);
                break;
        }
    }

    /**
     * 回复重新批改，或者回复客服
     * @param writeType      作文类型，"custom" 时提交客服核查
     * @param writingId      作文内容id
     * @param questionReason 问题原因
     */
    public static void replyWriteReCorrection(String writeType,String practiceCompositionId, String writingId, String questionReason,
                                              LifecycleProvider life, ApiSubscriber<BaseBean> m) {
        // Only questionReason travels in the body; the ids go into the URL path.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("questionReason", questionReason);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody.toString());

        switch (writeType) {
            case "big":
                dataCompose(Api.getBaseService().replyBigReCorrection(getAccessToken(), practiceCompositionId, writingId, body), life, m);
                break;
            case "small":
                dataCompose(Api.getBaseService().replySmallReCorrection(getAccessToken(), practiceCompositionId, writingId, body), life, m);
                break;
            case "shenti":
                dataCompose(Api.getBaseService().replyPracticeReCorrection(getAccessToken(), practiceCompositionId, writingId, body), life, m);
                break;
            // The extra "custom" type routes to the customer-service check, which takes only
            // practiceCompositionId and the body; writingId is not sent in this case.
            case "custom":
                dataCompose(Api.getBaseService().serviceCustomCheck(getAccessToken(), practiceCompositionId, body), life, m);
                break;
        }
    }

    //------------练习联系通用---------------
}
