/*
 * Drives the listening answer screen: it asks the data manager for a question and sends back the
 * user's answer, using the ids the fragment holds. Both calls report through ApiSubscriber
 * callbacks that act only on the attached fragment via getV().
 */
package com.veldavio.hungryenglish.page.word.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.HearingWordAnswerBean;
import com.veldavio.hungryenglish.page.word.view.fragment.HearingWordAnswerFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class HearingWordAnswerPresenter extends XPresent<HearingWordAnswerFragment> {

    /**
     * Requests the question for the fragment's current topic and group. A result with resultStatus
     * false is ignored, so nothing is shown.
     */
    public void getAnswer() {
        WordDataManager.getHearingAnswer(getV().topicId, getV().groupId, getV(),
                new ApiSubscriber<BaseBean<HearingWordAnswerBean>>() {
                    @Override
                    public void onNext(BaseBean<HearingWordAnswerBean> dataBaseBean) {
                        if (dataBaseBean.resultStatus) {
                            getV().showQuestion(dataBaseBean.resultData);
                        }
                    }
                });
    }

    /**
     * Sends the answer with the fragment's topic, group and question ids; isReview is passed
     * through unchanged.
     */
    public void updateAnswer(String answer, boolean isReview) {
        WordDataManager.uploadHearingAnswer(getV().topicId, getV().groupId, getV().questionId, answer, isReview,getV(),
                new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    public void onNext(BaseBean<String> dataBaseBean) {
                        if (dataBaseBean.resultStatus) {
                            // The score string is stored on the fragment before showAnswerInfo
                            // runs, so that call sees the new value. On failure the server's
                            // errorMessage is shown as a toast.
                            getV().scoreStr = dataBaseBean.resultData;
                            getV().showAnswerInfo();
                        } else {
                            if (dataBaseBean != null) {
                                ToastUitl.showShort(dataBaseBean.errorMessage);
                            } else {
                                ToastUitl.showShort("提交失败");

                            }
                        }
                    }
                });
    }
}
