/*
 * Loads question details for the answer screen and submits answers, with a listening path through
 * ListenDataManager and a reading path through ReadDataManager. Each request passes the view as
 * its second-to-last argument and returns results through the view's callbacks. Details go to
 * onDataSuccess or onDataReadSuccess, and a successful submission goes to onCommitResult.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.activity.SelectAnswerActivity;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.UploadTopicAnswerBean;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.data.bean.UploadSectionAnswer;
import com.valrovex.common.commonutils.ToastUitl;

public class SelectAnswerActivityPresenter extends XPresent<SelectAnswerActivity> {

    /**
     * Uses the view's sectionId. The view is called only when resultStatus is true and resultData
     * is non-null; otherwise nothing is shown.
     */
    public void getTopicListenDetail() {
        ListenDataManager.getTopicListenDetail(getV().sectionId, getV(), new ApiSubscriber<BaseBean<TopicListenDetailBean>>() {
            @Override
            public void onNext(BaseBean<TopicListenDetailBean> topicListenDetailBeanBaseBean) {
                if (topicListenDetailBeanBaseBean.resultStatus && topicListenDetailBeanBaseBean.resultData != null) {
                    getV().onDataSuccess(topicListenDetailBeanBaseBean.resultData);
                }
            }
        });
    }

    /**
     * Unlike the listening path, this method checks for a null response and does not read
     * resultStatus. When data is missing it shows a retry toast.
     */
    public void getReadDetailData(String ebookId) {
        ReadDataManager.getSectionDetail(getV().sectionId, ebookId, getV(), new ApiSubscriber<BaseBean<SectionDetailBean>>() {
            @Override
            public void onNext(BaseBean<SectionDetailBean> sectionDetailBeanBaseBean) {
                if (sectionDetailBeanBaseBean != null && sectionDetailBeanBaseBean.resultData != null) {
                    getV().onDataReadSuccess(sectionDetailBeanBaseBean.resultData);
                } else {
                    ToastUitl.showShort("获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Submits to the sectionId given as an argument rather than the view's. On a false
     * resultStatus, the server's errorMessage is shown as a toast.
     */
    public void topicAnswer(String sectionId, UploadTopicAnswerBean topicAnswerBean){
        ListenDataManager.topicAnswer(sectionId, topicAnswerBean, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    getV().onCommitResult();
                } else {
                    ToastUitl.showShort(baseBean.errorMessage);
                }
            }
        });
    }

    /**
     * Handles success and errors the same way as topicAnswer, but sends an UploadSectionAnswer
     * through ReadDataManager.
     */
    public void readSectionAnswer(String sectionId, UploadSectionAnswer topicAnswerBean){
        ReadDataManager.sectionAnswer(sectionId, topicAnswerBean, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    getV().onCommitResult();
                } else {
                    ToastUitl.showShort(baseBean.errorMessage);
                }
            }
        });
    }

}
