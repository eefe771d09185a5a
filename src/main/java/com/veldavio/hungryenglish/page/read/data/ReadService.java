/*
 * Declares the reading endpoints as a Retrofit interface. Every method sends the token in an
 * accessToken header and returns a Flowable of BaseBean wrapping the decoded payload. Braced path
 * segments are filled from the matching @Path arguments, and @Query arguments are appended to the
 * URL.
 */
package com.veldavio.hungryenglish.page.read.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicAnswerListBean;
import com.veldavio.hungryenglish.page.read.data.bean.JiJingListBean;
import com.veldavio.hungryenglish.page.read.data.bean.JianYaCategoryBean;
import com.veldavio.hungryenglish.page.read.data.bean.JianYaListBean;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReadService {
	//获取阅读简雅分类
	@GET("hunger/v1/reading/ielts/categories")
	Flowable<BaseBean<List<JianYaCategoryBean>>> getReadJianYaCategory(@Header("accessToken") String token);

	//获取简雅分类列表
	@GET("hunger/v1/reading/ielts")
	Flowable<BaseBean<JianYaListBean>> getJianYaList(@Header("accessToken") String token, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize,
													 @Query("ieltsCategoryId") String ieltsCategoryId);

	//{sectionId}：题目{sentenceId}：句子Id
	@POST("hunger/v1/reading/sections/{sectionId}/sentence/{sentenceId}/answer")
	Flowable<BaseBean> changNanAnswer(@Header("accessToken") String token, @Path("sectionId") String sectionId, @Path("sentenceId") String sentenceId, @Body RequestBody body);

	//获取急救分类列表
	@GET("hunger/v1/reading/cte")
	Flowable<BaseBean<JiJingListBean>> getJiJingList(@Header("accessToken") String token, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize,
													 @Query("keyword") String keyword);

	//获取题目详情
	@GET("hunger/v1/reading/sections/{sectionId}")
	Flowable<BaseBean<SectionDetailBean>> getSectionDetail(@Header("accessToken") String token, @Path("sectionId") String sectionId, @Query("sectionType") String sectionType,
														   @Query("homeworkId") String homeworkId);

	//答题
	@POST("hunger/v1/reading/sections/{sectionId}/answer")
	Flowable<BaseBean> sectionAnswer(@Header("accessToken") String token, @Path("sectionId") String sectionId, @Body RequestBody body);

	//获取答案解析
	@GET("hunger/v1/reading/sections/{sectionId}/answer/{answerId}")
	Flowable<BaseBean<List<TopicAnswerListBean>>> getSectionAnswerList(@Header("accessToken") String token, @Path("sectionId") String sectionId, @Path("answerId") String answerId,
																	   @Query("sectionType") String sectionType);

}
