/*
 * Declares the Retrofit endpoints for word practice. Each returns an RxJava Flowable of a
 * BaseBean-wrapped payload and takes the access token as the accessToken header. Paths group by
 * feature: reading groups, replace groups, listening topics with nested groups, collocation
 * topics, and separate translation, category and word-collect calls. Retrofit builds the
 * implementation from these annotations: it fills {placeholders} from @Path arguments, appends
 * @Query and @QueryMap values to the URL, and sends @Body RequestBody objects as given. Fetches
 * use GET, while answers, reviews and collects use POST.
 */
package com.veldavio.hungryenglish.page.word.data;

import com.veldavio.hungryenglish.data.BaseBean;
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WordService {

    /**
     * 获取单词list
     */
    @GET("hunger/v1/word/reading/groups")
    Flowable<BaseBean<WordBean>> sendReadWords
    (
        @Header("accessToken") String accessToken,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );

    /**
     * 获取word group 单词
     */
    @GET("hunger/v1/word/reading/groups/{groupId}/words")
    Flowable<BaseBean<WordListBean>> sendWordList
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId
    );

    /**
     * 获取题目 一组题
     */
    @GET("hunger/v1/word/reading/groups/{groupId}/questions/next")
    Flowable<BaseBean<ReadWordGetAnswerBean>> getReadWordAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId,
        @Query("skipReviewStatus") boolean skipMasterStatus,
        @Query("homeworkId") String homeworkId
    );
    /**
     * 发送word group 答案
     * correctSataus  答对为 true ,答错为 false
     */
    @POST("hunger/v1/word/reading/groups/{groupId}/questions/{questionId}")
    Flowable<BaseBean<String>> uploadReadWordAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId,
        @Path("questionId") int wordId,
        @Body RequestBody body
    );
    /**
     * 背过
     */
    @POST("hunger/v1/word/reading/groups/{groupId}/questions/{questionId}/review")
    Flowable<BaseBean> uploadReadWordReview
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId,
        @Path("questionId") int questionId,
        @Body RequestBody body
    );


    /**
     * 获取短语list
     */
    @GET("hunger/v1/word/replace/groups")
    Flowable<BaseBean<WordBean>> sendReadReplaces
    (
        @Header("accessToken") String accessToken,
        @Query("groupType") String groupType,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );


    /**
     * 获取短语group 单词
     */
    @GET("hunger/v1/word/replace/groups/{groupId}/questions")
    Flowable<BaseBean<WordListBean>> sendReadReplaceList
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId
    );


    /**
     * 收藏
     */
    @POST("hunger/v1/word/replace/groups/{groupId}/questions/{questionId}/collect")
    Flowable<BaseBean> sendCollect
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId,
        @Path("questionId") int questionId
    );

    /**
     * 获取题目
     */
    @GET("hunger/v1/word/replace/groups/{groupId}/questions/next")
    Flowable<BaseBean<ReadReplaceAnswerBean>> getReadReplaceAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId,
        @Query("questionId") String index,
        @Query("skipReviewStatus") boolean skipMasterStatus
    );
    /**
     * 发送短语单个答案
     */
    @POST("hunger/v1/word/replace/groups/{groupId}/questions/{questionId}")
    Flowable<BaseBean<String>> uploadReadReplaceAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId,
        @Path("questionId") int wordId,
        @Body RequestBody body
    );
    /**
     * 点击背过
     */
    @POST("hunger/v1/word/replace/groups/{groupId}/questions/{questionId}/review")
    Flowable<BaseBean<String>> nextReView
    (
        @Header("accessToken") String accessToken,
        @Path("groupId") int groupId,
        @Path("questionId") int questionId
    );

    /**
     * 左
     */
    @GET("hunger/v1/word/listening/topics")
    Flowable<BaseBean<List<HearingBean>>> sendHearingLeft
    (
        @Header("accessToken") String accessToken
    );
    /**
     * 右
     */
    @GET("hunger/v1/word/listening/topics/{topicId}/groups")
    Flowable<BaseBean<HearingBean.HearingRightBean>> sendHearingRight
    (
        @Header("accessToken") String token,
        @Path("topicId") int topicId,
        @QueryMap Map<String, Object> map
    );

    /**
     * 获取word group 单词
     */
    @GET("hunger/v1/word/listening/topics/{topicId}/groups/{groupId}/words")
    Flowable<BaseBean<WordListBean>> sendHearingWordList
    (
        @Header("accessToken") String accessToken,
        @Path("topicId") int topicId,
        @Path("groupId") int groupId
    );
    /**
     * 获取题目
     */
    @GET("hunger/v1/word/listening/topics/{topicId}/groups/{groupId}/questions/next")
    Flowable<BaseBean<HearingWordAnswerBean>> getHearingAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("topicId") int topicId,
        @Path("groupId") int groupId
    );
    /**
     * 发送答案
     */
    @POST("hunger/v1/word/listening/topics/{topicId}/groups/{groupId}/questions/{questionId}")
    Flowable<BaseBean<String>> uploadHearingAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("topicId") int topicId,
        @Path("groupId") int groupId,
        @Path("questionId") int questionId,
        @Body RequestBody body
    );

    /**
     * 获取词组list
     */
    @GET("hunger/v1/word/collocation/topics")
    Flowable<BaseBean<List<WordGroupBean>>> sendWordGroups
    (
        @Header("accessToken") String accessToken,
        @QueryMap Map<String, Object> map
    );

    /**
     * 获取词组 list 单词
     */
    @GET("hunger/v1/word/collocation/topics/{topicId}/collocations")
    Flowable<BaseBean<ArrayList<WordListBean.WordsBean>>> sendWordGroupList
    (
        @Header("accessToken") String accessToken,
        @Path("topicId") int topicId
    );

    /**
     * 获取一键默写题目
     */
    @GET("hunger/v1/word/collocation/topics/{topicId}/questions/next")
    Flowable<BaseBean<WordGroupAnswerBean>> getWordGroupAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("topicId") int topicId
    );
    /**
     * 发送一键默写答案
     */
    @POST("hunger/v1/word/collocation/topics/{topicId}/questions/{questionId}")
    Flowable<BaseBean<String>> uploadWordGroupAnswer
    (
        @Header("accessToken") String accessToken,
        @Path("topicId") int topicId,
        @Path("questionId") int questionId
    );
    /**
     * 获取查到单词的翻译
     */
    @GET("hunger/v1/words/translation")
    Flowable<BaseBean<TranslateWordBean>> getWordTranslate
    (
        @Header("accessToken") String accessToken,
        @Query("word") String query
    );

    /**
     * 获取分类
     */
    @GET("hunger/v1/new/words/category")
    Flowable<BaseBean<CategoryBean>> sendCategorySort
    (
        @Header("accessToken") String accessToken
    );
    /**
     * 添加到生词
     */
    @POST("hunger/v1/word/words/{wordId}/collect/{wordType}")
    Flowable<BaseBean> sendAddGlossary
    (
    @Header("accessToken") String accessToken,
    @Path("wordId") int wordId,
    @Path("wordType") String wordType,
    @Body RequestBody body
    );
}
