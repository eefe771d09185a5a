/*
 * Loads a listening topic or a reading section and tells the fragment to open that item's question
 * page URL. It also sends the user's answers for either kind of item. Each method makes one
 * independent request and keeps no state. Load failures show a retry toast. Answer results call
 * onCommitResult when resultStatus is true and otherwise show the server's errorMessage.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.UploadTopicAnswerBean;
import com.veldavio.hungryenglish.page.listening.fragment.SubjectFragment;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.data.bean.UploadSectionAnswer;
import com.valrovex.common.commonutils.ToastUitl;

public class SubjectFragmentPresenter extends XPresent<SubjectFragment> {

    /**
     * A null response or null resultData only shows a toast, and loadUrl is not called.
     */
    public void getTopicListenDetail(String topicId) {
        ListenDataManager.getTopicListenDetail(topicId, getV(), new ApiSubscriber<BaseBean<TopicListenDetailBean>>() {
            @Override
            public void onNext(BaseBean<TopicListenDetailBean> model) {
                if (model == null || model.resultData == null) {
                    ToastUitl.showShort("获取数据失败，请重试");
                    return;
                }
                getV().loadUrl(model.resultData.questionPageUrl);
            }
        });
    }

    public void getReadDetailData(String sectionId,String levelId) {
        // Same flow as the topic detail, but for a reading section picked by section and level.
        ReadDataManager.getSectionDetail( sectionId,levelId,getV(), new ApiSubscriber<BaseBean<SectionDetailBean>>() {
            @Override
            public void onNext(BaseBean<SectionDetailBean> model) {
                if (model == null || model.resultData == null) {
                    ToastUitl.showShort("获取数据失败，请重试");
                    return;
                }
                getV().loadUrl(model.resultData.questionPageUrl);
            }
        });
    }

    public void topicAnswer(String topicAnswerId, UploadTopicAnswerBean uploadTopicAnswerBean) {
        // Unlike the detail requests, this reads resultStatus without checking model for null.
        ListenDataManager.topicAnswer(topicAnswerId, uploadTopicAnswerBean, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean model) {
                if (model.resultStatus) {
                    getV().onCommitResult();
                } else {
                    ToastUitl.showShort(model.errorMessage);
                }
            }
        });
    }

    public void readSectionAnswer(String sectionAnswerId, UploadSectionAnswer uploadSectionAnswer) {
        ReadDataManager.sectionAnswer(sectionAnswerId, uploadSectionAnswer, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean model) {
                if (model.resultStatus) {
                    getV().onCommitResult();
                } else {
                    ToastUitl.showShort(model.errorMessage);
                }
            }
        });
    }
}
