/*
 * Declares, as a Retrofit interface, the HTTP endpoints for the great, short and practice
 * composition families, each returning a Flowable of BaseBean around its payload type. Every
 * method sends the token in the accessToken header, puts ids into the {…} path segments, sends
 * filters as query parameters and sends submissions as a body. The families share one URL shape
 * under hunger/v1/<family>/compositions: the list, topics (great only) or categories, detail by
 * id, /practice to submit, /writings for the correction record list, and
 * /writings/{writingId}/correct or /recorrect. Paths have no leading slash, so Retrofit resolves
 * them against the base URL.
 */
package com.veldavio.hungryenglish.page.write.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.write.data.bean.BigDetailBean;
import com.veldavio.hungryenglish.page.write.data.bean.BigListBean;
import com.veldavio.hungryenglish.page.write.data.bean.BigTopicBean;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionRecordBean;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeCategoryBean;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeDetailBean;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeListBean;
import com.veldavio.hungryenglish.page.write.data.bean.SmallCategoryBean;
import com.veldavio.hungryenglish.page.write.data.bean.SmallDetailBean;
import com.veldavio.hungryenglish.page.write.data.bean.SmallListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two getBigListData overloads hit the same GET URL and differ only in the modelEssayStatus
 * query, so a caller can leave that parameter out entirely. Retrofit also drops any query whose
 * argument is null. Detail, correct and writings-list calls carry homeworkId as a query, while
 * submit and recorrect calls put their data in the body. submitSmallPractice takes a Map that the
 * configured converter serializes; the other POSTs with a body take a prebuilt RequestBody that is
 * sent as is.
 */
public interface WriteService {

    /**
     * 大作文话题列表
     */
    @GET("hunger/v1/great/compositions/topics")
    Flowable<BaseBean<List<BigTopicBean>>> getBigTopicBean(@Header("accessToken") String accessToken);

    /**
     * 获取大作文列表数据
     */
    @GET("hunger/v1/great/compositions")
    Flowable<BaseBean<BigListBean>> getBigListData(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo,
                                                   @Query("pageSize") String pageSize, @Query("practiceStatus") String practiceStatus,
                                                   @Query("year") String year, @Query("topicId") String topicId,
                                                   @Query("examCategory") String examCategory,
                                                   @Query("keyword") String keyword);

    /**
     * 获取大作文列表数据
     */
    @GET("hunger/v1/great/compositions")
    Flowable<BaseBean<BigListBean>> getBigListData(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo,
                                                   @Query("pageSize") String pageSize, @Query("practiceStatus") String practiceStatus,
                                                   @Query("year") String year, @Query("topicId") String topicId,
                                                   @Query("examCategory") String examCategory,
                                                   @Query("modelEssayStatus") String modelEssayStatus,
                                                   @Query("keyword") String keyword);

    /**
     * 获取小作文分类列表数据
     */
    @GET("hunger/v1/short/compositions/categories")
    Flowable<BaseBean<SmallCategoryBean>> getSmallCategory(@Header("accessToken") String accessToken);

    /**
     * 获取小作文列表数据
     */
    @GET("hunger/v1/short/compositions")
    Flowable<BaseBean<SmallListBean>> getSmallListData(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo,
                                                       @Query("pageSize") String pageSize, @Query("practiceStatus") String practiceStatus,
                                                       @Query("categoryId") String categoryId, @Query("keyword") String keyword);

    //------------练习联系---------------

    /**
     * 练习作文分类列表
     */
    @GET("hunger/v1/practice/compositions/categories")
    Flowable<BaseBean<List<PracticeCategoryBean>>> getPracticeCategory(@Header("accessToken") String accessToken);

    /**
     * 获取练习作文列表数据
     */
    @GET("hunger/v1/practice/compositions")
    Flowable<BaseBean<PracticeListBean>> getPracticeListData(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo,
                                                             @Query("pageSize") String pageSize, @Query("categoryId") String categoryId);

    //------------练习联系---------------

    //------------练习联系通用---------------

    /**
     * 获取大作文详情
     */
    @GET("hunger/v1/great/compositions/{greatCompositionId}")
    Flowable<BaseBean<BigDetailBean>> getBigDetailData(@Header("accessToken") String accessToken,
                                                       @Path("greatCompositionId") String practiceCompositionId,
                                                       @Query("homeworkId") String homeworkId
    );

    /**
     * 获取小作文详情
     */
    @GET("hunger/v1/short/compositions/{shortCompositionId}")
    Flowable<BaseBean<SmallDetailBean>> getSmallDetailData(@Header("accessToken") String accessToken,
                                                           @Path("shortCompositionId") String practiceCompositionId,
                                                           @Query("homeworkId") String homeworkId
    );

    /**
     * 获取练习作文详情
     */
    @GET("hunger/v1/practice/compositions/{practiceCompositionId}")
    Flowable<BaseBean<PracticeDetailBean>> getPracticeDetailData(@Header("accessToken") String accessToken,
                                                                 @Path("practiceCompositionId") String practiceCompositionId,
                                                                 @Query("homeworkId") String homeworkId
    );

    /**
     * 提交大作文练习作品
     */
    @POST("hunger/v1/great/compositions/{greatCompositionId}/practice")
    Flowable<BaseBean<String>> submitBigPractice(@Header("accessToken") String accessToken, @Path("greatCompositionId") String greatCompositionId,
                                                 @Body RequestBody body
    );

    /**
     * 提交练习作文练习作品
     */
    @POST("hunger/v1/practice/compositions/{practiceCompositionId}/practice")
    Flowable<BaseBean<String>> submitPracticePractice(@Header("accessToken") String accessToken, @Path("practiceCompositionId") String practiceCompositionId,
                                                      @Body RequestBody body
    );

    /**
     * 提交小作文练习作品
     */
    @POST("hunger/v1/short/compositions/{shortCompositionId}/practice")
    Flowable<BaseBean<String>> submitSmallPractice(@Header("accessToken") String accessToken, @Path("shortCompositionId") String shortCompositionId,
                                                   @Body Map<String, Object> body
    );

    /**
     * 申请批改大作文
     */
    @POST("hunger/v1/great/compositions/{greatCompositionId}/writings/{writingId}/correct")
    Flowable<BaseBean> submitBigCorrection(@Header("accessToken") String accessToken, @Path("greatCompositionId") String greatCompositionId,
                                           @Path("writingId") String writingId,
                                           @Query("homeworkId") String homeworkId
    );

    /**
     * 申请批改小作文
     */
    @POST("hunger/v1/short/compositions/{shortCompositionId}/writings/{writingId}/correct")
    Flowable<BaseBean> submitSmallCorrection(@Header("accessToken") String accessToken, @Path("shortCompositionId") String shortCompositionId,
                                             @Path("writingId") String writingId,
                                             @Query("homeworkId") String homeworkId
    );

    /**
     * 申请批改练习作文
     */
    @POST("hunger/v1/practice/compositions/{practiceCompositionId}/writings/{writingId}/correct")
    Flowable<BaseBean> submitPracticeCorrection(@Header("accessToken") String accessToken, @Path("practiceCompositionId") String practiceCompositionId,
                                                @Path("writingId") String writingId,
                                                @Query("homeworkId") String homeworkId
    );

    /**
     * 获取大作文批改记录
     */
    @GET("hunger/v1/great/compositions/{greatCompositionId}/writings")
    Flowable<BaseBean<CorrectionRecordBean>> getBigCorrectionList(@Header("accessToken") String accessToken, @Path("greatCompositionId") String greatCompositionId,
                                                                  @Query("homeworkId") String homeworkId
    );

    /**
     * 获取小作文批改记录
     */
    @GET("hunger/v1/short/compositions/{shortCompositionId}/writings")
    Flowable<BaseBean<CorrectionRecordBean>> getSmallCorrectionList(@Header("accessToken") String accessToken, @Path("shortCompositionId") String shortCompositionId,
                                                                    @Query("homeworkId") String homeworkId
    );

    /**
     * 获取练习作文批改记录
     */
    @GET("hunger/v1/practice/compositions/{practiceCompositionId}/writings")
    Flowable<BaseBean<CorrectionRecordBean>> getPracticeCorrectionList(@Header("accessToken") String accessToken, @Path("practiceCompositionId") String practiceCompositionId,
                                                                       @Query("homeworkId") String homeworkId
    );

    /**
     * 回复大作文重新批改
     */
    @POST("hunger/v1/great/compositions/{greatCompositionId}/writings/{writingId}/recorrect")
    Flowable<BaseBean> replyBigReCorrection(@Header("accessToken") String accessToken, @Path("greatCompositionId") String greatCompositionId,
                                            @Path("writingId") String writingId,
                                            @Body RequestBody body
    );

    /**
     * 回复小作文重新批改
     */
    @POST("hunger/v1/short/compositions/{shortCompositionId}/writings/{writingId}/recorrect")
    Flowable<BaseBean> replySmallReCorrection(@Header("accessToken") String accessToken, @Path("shortCompositionId") String shortCompositionId,
                                              @Path("writingId") String writingId,
                                              @Body RequestBody body
    );

    /**
     * 回复练习作文重新批改
     */
    @POST("hunger/v1/practice/compositions/{practiceCompositionId}/writings/{writingId}/recorrect")
    Flowable<BaseBean> replyPracticeReCorrection(@Header("accessToken") String accessToken, @Path("practiceCompositionId") String practiceCompositionId,
                                                 @Path("writingId") String writingId,
                                                 @Body RequestBody body
    );

    //------------练习联系通用---------------

}
