/*
 * Presenter for the English answer fragment: it fetches a single question or a question list and
 * uploads one or many answers through EnglishBurstDataManage. Each request reads its keys
 * (questionType, newsId, translationPart) from public fields of the attached view at call time, so
 * the view must be attached and those fields set before any call. Results go back to the view only
 * when the response reports resultStatus true.
 */
package com.veldavio.hungryenglish.page.english.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.english.data.EnglishBurstDataManage;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishAnswerBean;
import com.veldavio.hungryenglish.page.english.view.EnglishAnswerFragment;

import java.util.List;

public class EnglishAnswerPresenter extends XPresent<EnglishAnswerFragment> {


    /**
     * 获取单个题目
     */
    public void getAnswer(int position, boolean isRefresh) {
        // The same fragment supplies the parameters and is also passed as a call argument;
        // position selects which question to fetch and isRefresh is forwarded unchanged.
        EnglishBurstDataManage.getEnglishAnswer(getV().questionType, getV().newsId, position, isRefresh, getV().translationPart,
                getV(), new ApiSubscriber<BaseBean<EnglishAnswerBean>>() {
                    @Override
                    public void onNext(BaseBean<EnglishAnswerBean> bean) {
                        // A response with resultStatus false is dropped here, so the view hears
                        // nothing about it.
                        if (bean.resultStatus) {
                            getV().showQuestion(bean.resultData);
                        }
                    }
                });
    }


    /**
     * 获取题目列表
     */
    public void getAnswers(int position, boolean isRefresh) {
        EnglishBurstDataManage.getEnglishAnswers(getV().questionType, getV().newsId, position, isRefresh, getV().translationPart,
                getV(), new ApiSubscriber<BaseBean<List<EnglishAnswerBean.QuestionBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<EnglishAnswerBean.QuestionBean>> bean) {
                        if (bean.resultStatus) {
                            // The list path mirrors the single-question path but hands the view a
                            // list of QuestionBean instead of one EnglishAnswerBean.
                            getV().showQuestions(bean.resultData);
                        }
                    }
                });
    }


    /**
     * 上传单个答案
     */
    public void uploadAnswer(int position, String answer, boolean isRefresh) {
        EnglishBurstDataManage.uploadEnglishAnswer(getV().questionType, getV().newsId, position, answer, isRefresh,
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.resultStatus) {
                            // updateAnswer receives nothing from the response; only the success
                            // flag triggers it.
                            getV().updateAnswer();
                        }
                    }
                });
    }


    /**
     * 批量上传答案
     */
    public void uploadAnswers(List<EnglishAnswerFragment.UploadBean> uploadBeans) {
        // The batch upload is keyed only by newsId and the list, without questionType, position or
        // isRefresh.
        EnglishBurstDataManage.uploadEnglishAnswers(getV().newsId, uploadBeans,
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                    }
                });
    }

}
