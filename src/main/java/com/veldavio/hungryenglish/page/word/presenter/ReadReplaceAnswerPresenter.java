/*
 * Handles the read-replace answer screen. It fetches a question, submits an answer and moves on to
 * the next review step, and each call is keyed by the fragment's groupId and questionId. Results
 * come back through ApiSubscriber callbacks that update the fragment via getV().
 */
package com.veldavio.hungryenglish.page.word.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.ReadReplaceAnswerBean;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadReplaceAnswerFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class ReadReplaceAnswerPresenter extends XPresent<ReadReplaceAnswerFragment> {

    public void getAnswer() {
        // skipReviewStatus is passed as it is here, and showQuestion is always given false; a
        // failed result shows nothing.
        WordDataManager.getReadReplaceAnswer(getV().groupId, getV().questionId, getV().skipReviewStatus, getV(), new ApiSubscriber<BaseBean<ReadReplaceAnswerBean>>() {
            @Override
            public void onNext(BaseBean<ReadReplaceAnswerBean> dataBaseBean) {
                if (dataBaseBean.resultStatus) {
                    getV().showQuestion(dataBaseBean.resultData, false);
                }
            }
        });
    }

    public void uploadAnswer(String answer, boolean isReview) {
        // Unlike getAnswer, the upload passes the negation of skipReviewStatus, so true on the
        // fragment is sent as false.
        WordDataManager.uploadReadReplaceAnswer(getV().groupId, getV().questionId, !getV().skipReviewStatus, answer, isReview, getV(), new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> dataBaseBean) {
                if (dataBaseBean.resultStatus) {
                    getV().scoreStr = dataBaseBean.resultData;
                    getV().shwoAnswerInfo();
                } else {
                    ToastUitl.showShort("提交失败");
                }
            }
        });
    }

    public void nextReView() {
        // The fragment receives resultStatus whether it is true or false, so the fragment decides
        // how to react to a failed step.
        WordDataManager.nextReView(getV().groupId, getV().questionId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getV().reviewResult(baseBean.resultStatus);
            }
        });
    }
}
