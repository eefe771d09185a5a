/*
 * Declares the Retrofit HTTP endpoints for the speaking features: stories, part topics and their
 * answers, and mock exams. Every method sends the token in an accessToken header and returns an
 * RxJava Flowable of BaseBean. That BaseBean is typed by its payload, or left raw for the delete,
 * correction, like and mock exam upload calls. Brace segments in a path are filled from @Path
 * arguments and other values become query parameters. The upload, correction and like posts take a
 * ready-made RequestBody, so JSON encoding happens in the caller.
 */
package com.veldavio.hungryenglish.page.speak.data;

import com.veldavio.hungryenglish.data.BaseBean;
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

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All paths are relative, so Retrofit resolves them against the base URL of the Retrofit instance
 * that creates this interface.
 */
public interface SpeakService {

    @GET("hunger/v1/speaking/parts/{speakingTopicId}/answers")
    Flowable<BaseBean<List<SoundRecordMyBean>>> getPartAllSoundRecordList(@Header("accessToken") String accessToken, @Path("speakingTopicId") String speakingTopicId, @Query("partType") String partType, @Query("dataType") String dataType, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("classId") String classId);

    @GET("hunger/v1/speaking/stories/categories")
    Flowable<BaseBean<StoryCategoryBean>> getStoryCategory(@Header("accessToken") String accessToken);

    /**
     * The query values appear in parameter order: pageNo, pageSize, then categoryId.
     */
    @GET("hunger/v1/speaking/stories")
    Flowable<BaseBean<List<StoryListBean>>> getStoryListData(@Header("accessToken") String accessToken,
                                                             @Query("pageNo") String pageNo,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("categoryId") String categoryId);

    @GET("hunger/v1/speaking/stories/{storyId}")
    Flowable<BaseBean<StoryDetailBean>> getStoryDetail(@Header("accessToken") String accessToken,
                                                             @Path("storyId") String storyId);

    @GET("hunger/v1/speaking/parts/categories")
    Flowable<BaseBean<PartCategoryBean>> getPartCategory(@Header("accessToken") String accessToken, @Query("partType") String partType);

    /**
     * Paging values are strings, so they are sent exactly as the caller formatted them.
     */
    @GET("hunger/v1/speaking/parts")
    Flowable<BaseBean<List<PartListBean>>> getPartListData(@Header("accessToken") String accessToken, @Query("speakingCategoryId") String speakingCategoryId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("speakingType") String speakingType);


    @GET("hunger/v1/speaking/mockexams")
    Flowable<BaseBean<MockExamListBean>> getMockExamListData(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * DELETE addressed by the id in the path; the response is untyped.
     */
    @DELETE("hunger/v1/speaking/mockexams/{mockExamId}")
    Flowable<BaseBean> delMockExamList(@Header("accessToken") String accessToken, @Path("mockExamId") String mockExamId);

    /**
     * This GET and the POST below share the paper path and differ only by method: this one
     * fetches, while the POST sends answers as a JSON body.
     */
    @GET("hunger/v1/speaking/mockexams/paper")
    Flowable<BaseBean<MockExamPagerBean>> getMockExamPager(@Header("accessToken") String accessToken);

    @POST("hunger/v1/speaking/mockexams/paper")
    Flowable<BaseBean> uploadMockExamAnswer(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("hunger/v1/speaking/mockexams/{mockExamId}")
    Flowable<BaseBean<MockExamDetailBean>> getMockExamDetail(@Header("accessToken") String accessToken, @Path("mockExamId") String mockExamId);

    /**
     * The whole mock exam is named by its id in the path and no body is sent, unlike the part
     * correction endpoint, which posts a JSON body.
     */
    @POST("hunger/v1/speaking/mockexams/{mockExamId}/correct")
    Flowable<BaseBean> submitMockExamCorrection(@Header("accessToken") String accessToken, @Path("mockExamId") String mockExamId);

    /**
     * Unlike the answers endpoint above, this one takes no dataType or classId filter.
     */
    @GET("hunger/v1/speaking/parts/{speakingTopicId}/myanswers")
    Flowable<BaseBean<List<SoundRecordMyBean>>> getPartMySoundRecordList(@Header("accessToken") String accessToken, @Path("speakingTopicId") String speakingTopicId, @Query("partType") String partType, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Here the myanswers segment comes before the answer id, and no topic id is needed.
     */
    @GET("hunger/v1/speaking/parts/myanswers/{answerId}/correctdetail")
    Flowable<BaseBean<SoundCorrectDetailBean>> getMySoundRecordDetail(@Header("accessToken") String accessToken, @Path("answerId") String answerId,@Query("partType") String partType);


    /**
     * homeworkId is a query parameter, so a null value drops it from the URL while the path stays
     * the same.
     */
    @GET("hunger/v1/speaking/parts/{speakingTopicId}/part")
    Flowable<BaseBean<Part13DetailBean>> getPart13Detail(@Header("accessToken") String accessToken,
                                                         @Path("speakingTopicId") String speakingTopicId,
                                                         @Query("partType") String partType,
                                                         @Query("homeworkId") String homeworkId);

    /**
     * Shares the /part prefix of the detail endpoint, adds /questions, and takes the same three
     * values.
     */
    @GET("hunger/v1/speaking/parts/{speakingTopicId}/part/questions")
    Flowable<BaseBean<Part13QuestionBean>> getPart13QuestionList(@Header("accessToken") String accessToken,
                                                                 @Path("speakingTopicId") String speakingTopicId,
                                                                 @Query("partType") String partType,
                                                                 @Query("homeworkId") String homeworkId);

    /**
     * The only endpoint here whose response carries a String payload; the caller supplies the JSON
     * body.
     */
    @POST("hunger/v1/speaking/parts/{speakingTopicId}/questions/answer")
    Flowable<BaseBean<String>> uploadPartAnswer(@Header("accessToken") String accessToken,
                                                @Path("speakingTopicId") String speakingTopicId,
                                                @Body RequestBody body);

    /**
     * Takes the topic id alone, with no homework id or partType.
     */
    @GET("hunger/v1/speaking/parts/{speakingTopicId}/questionstem")
    Flowable<BaseBean<Part23StemBean>> getPart23Stem(@Header("accessToken") String accessToken,
                                                     @Path("speakingTopicId") String speakingTopicId);

    /**
     * Uses its own part2 segment and takes no partType, unlike the /part endpoint.
     */
    @GET("hunger/v1/speaking/parts/{speakingTopicId}/part2")
    Flowable<BaseBean<Part2DetailBean>> getPart2Detail(@Header("accessToken") String accessToken,
                                                       @Path("speakingTopicId") String speakingTopicId,
                                                       @Query("homeworkId") String homeworkId);


    /**
     * The answer id goes in the path, while partType travels as a query value.
     */
    @DELETE("hunger/v1/speaking/parts/answers/{answerId}")
    Flowable<BaseBean> delMySoundRecord(@Header("accessToken") String accessToken,
                                        @Path("answerId") String answerId,
                                        @Query("partType") String partType);

    /**
     * Unlike submitMockExamCorrection, the answer to correct is identified only inside the JSON
     * body, not in the path.
     */
    @POST("hunger/v1/speaking/parts/answers/correct")
    Flowable<BaseBean> submitPartCorrection(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * As with submitPartCorrection, everything except the token is in the posted body.
     */
    @POST("hunger/v1/speaking/parts/answers/like")
    Flowable<BaseBean> likeSoundRecord(@Header("accessToken") String accessToken, @Body RequestBody body);

}
