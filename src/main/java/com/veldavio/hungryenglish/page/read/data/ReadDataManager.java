/*
 * Gives the reading screens static entry points for their network calls. Each one takes the call
 * with the same name from Api.getBaseService() and passes the current access token as its first
 * argument. It then hands the resulting stream, with the lifecycle provider and subscriber, to
 * dataCompose from DataManager. The two answer uploads first turn their UploadSectionAnswer into a
 * JSON request body.
 */
package com.veldavio.hungryenglish.page.read.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicAnswerListBean;
import com.veldavio.hungryenglish.page.read.data.bean.JiJingListBean;
import com.veldavio.hungryenglish.page.read.data.bean.JianYaCategoryBean;
import com.veldavio.hungryenglish.page.read.data.bean.JianYaListBean;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.data.bean.UploadSectionAnswer;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReadDataManager extends DataManager {
	//获取阅读简雅分类
	public static void getReadJianYaCategory(LifecycleProvider provider, ApiSubscriber<BaseBean<List<JianYaCategoryBean>>> subscriber) {
		dataCompose(Api.getBaseService().getReadJianYaCategory(getAccessToken()), provider, subscriber);
	}

	//获取简雅分类列表
	public static void getJianYaList(String pageNo, String pageSize, String ieltsCategoryId, LifecycleProvider provider, ApiSubscriber<BaseBean<JianYaListBean>> subscriber) {
		// Paging values are passed through unchanged as strings, so the caller chooses the page
		// numbering and page size.
		dataCompose(Api.getBaseService().getJianYaList(getAccessToken(), pageNo, pageSize, ieltsCategoryId), provider, subscriber);
	}

	//获取急救分类列表
	public static void getJiJingList(String pageNo, String pageSize, String keyword, LifecycleProvider provider, ApiSubscriber<BaseBean<JiJingListBean>> subscriber) {
		dataCompose(Api.getBaseService().getJiJingList(getAccessToken(), pageNo, pageSize, keyword), provider, subscriber);
	}

	//获取题目详情
	public static void getSectionDetail(String sectionId, String sectionType, LifecycleProvider provider, ApiSubscriber<BaseBean<SectionDetailBean>> subscriber) {
		// The homework id is not a parameter. It is read from the static
		// BaseApplication.mHomeWorkId at call time, so whatever value that field holds then is
		// sent with the detail request.
		dataCompose(Api.getBaseService().getSectionDetail(getAccessToken(), sectionId, sectionType, BaseApplication.mHomeWorkId), provider, subscriber);
	}

	//答题
	public static void sectionAnswer(String sectionId, UploadSectionAnswer uploadSectionAnswer, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {

		// Gson serializes the whole answer object into the body text, which is sent with a JSON
		// UTF-8 content type. A new Gson instance is built on each call.
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(uploadSectionAnswer));
		dataCompose(Api.getBaseService().sectionAnswer(getAccessToken(), sectionId, requestBody), provider, subscriber);

	}

	//获取答案解析
	public static void getSectionAnswerList(String sectionId, String answerId, String sectionType, LifecycleProvider provider, ApiSubscriber<BaseBean<List<TopicAnswerListBean>>> subscriber) {
		dataCompose(Api.getBaseService().getSectionAnswerList(getAccessToken(), sectionId, answerId, sectionType), provider, subscriber);

	}

	//长难句答句
	public static void changNanAnswer(String sectionId, String sentenceId, UploadSectionAnswer uploadSectionAnswer, LifecycleProvider provider, ApiSubscriber<BaseBean> subscriber) {

		// Uses the same JSON body as sectionAnswer, but the sentence id also goes into the path,
		// so the answer is posted for one sentence of the section.
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(uploadSectionAnswer));
		dataCompose(Api.getBaseService().changNanAnswer(getAccessToken(), sectionId, sentenceId, requestBody), provider, subscriber);

	}
}
