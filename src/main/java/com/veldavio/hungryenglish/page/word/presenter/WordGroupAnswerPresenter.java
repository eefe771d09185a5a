/*
 * Fetches the question for a word-group answer page and uploads its answer, reading topicId and
 * questionId from the fragment's fields when each call is made.
 */
package com.veldavio.hungryenglish.page.word.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.WordGroupAnswerBean;
import com.veldavio.hungryenglish.page.word.view.fragment.WordGroupAnswerFragment;

public class WordGroupAnswerPresenter extends XPresent<WordGroupAnswerFragment> {


    /**
     * The question is shown only when resultStatus is true; a failure leaves the page without one.
     */
    public void getAnswer() {
        WordDataManager.getWordGroupAnswer(getV().topicId, getV(), new ApiSubscriber<BaseBean<WordGroupAnswerBean>>() {
            @Override
            public void onNext(BaseBean<WordGroupAnswerBean> stringBaseBean) {
                if (stringBaseBean.resultStatus) {
                    getV().showQuestion(stringBaseBean.resultData);
                }
            }
        });
    }

    /**
     * Stores the returned score text in the fragment's scoreStr only on success with a non-empty
     * result, otherwise keeping the previous value. Nothing is redrawn here.
     */
    public void uploadAnswer() {
        WordDataManager.uploadWordGroupAnswer(getV().topicId, getV().questionId, getV(), new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                if (stringBaseBean.resultStatus && !TextUtils.isEmpty(stringBaseBean.resultData)) {
                    getV().scoreStr = stringBaseBean.resultData;
                }
            }
        });
    }
}
