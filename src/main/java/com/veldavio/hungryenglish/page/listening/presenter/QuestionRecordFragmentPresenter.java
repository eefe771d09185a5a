/*
 * Fetches a user's earlier answers for a section and hands them to the fragment's onDataSuccess.
 * getTopicListenDetail serves topic listening through the listening data manager and reads
 * userAnswers. getDetailData serves section listening through the reading data manager and reads
 * answers.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.fragment.QuestionRecordFragment;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;

public class QuestionRecordFragmentPresenter extends XPresent<QuestionRecordFragment> {


    //TOPIC_LISTEN
    public void getTopicListenDetail(String sectonId) {
        ListenDataManager.getTopicListenDetail(sectonId, getV(), new ApiSubscriber<BaseBean<TopicListenDetailBean>>() {
            @Override
            public void onNext(BaseBean<TopicListenDetailBean> body) {
                // The view is called only with a non-empty list; a missing body, a missing result
                // or an empty list leaves it untouched.
                if (body == null || body.resultData == null || body.resultData.userAnswers.isEmpty()) {
                    return;
                }
                getV().onDataSuccess(body.resultData.userAnswers);

            }
        });
    }

    //SECTION_LISTEN
    public void getDetailData(String sectionId, String answerId) {
        ReadDataManager.getSectionDetail(sectionId, answerId, getV(), new ApiSubscriber<BaseBean<SectionDetailBean>>() {
            @Override
            public void onNext(BaseBean<SectionDetailBean> body) {
                // Same guard as the topic request, applied to the section's answers list.
                if (body == null || body.resultData == null || body.resultData.answers.isEmpty()) {
                    return;
                }
                getV().onDataSuccess(body.resultData.answers);
            }
        });
    }
}
