/*
 * Fetches the word detail for one topic through ListenDataManager and passes it to the attached
 * WordSubjectFragment through showData. The fragment from getV() is passed into the request as
 * well as used for display.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicWordDetailBean;
import com.veldavio.hungryenglish.page.listening.fragment.WordSubjectFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class WordSubjectPresenter extends XPresent<WordSubjectFragment> {

    public void getTopicListenDetail(String topicId){
        ListenDataManager.getTopicWordDetail(topicId, getV(), new ApiSubscriber<BaseBean<TopicWordDetailBean>>() {
            @Override
            public void onNext(BaseBean<TopicWordDetailBean> topicWordDetailBeanBaseBean) {
                // Both the wrapper and its resultData are checked because either may be null. Only
                // a complete response reaches showData; anything else shows a short failure toast
                // instead.
                if(topicWordDetailBeanBaseBean != null && topicWordDetailBeanBaseBean.resultData != null){
                    getV().showData(topicWordDetailBeanBaseBean.resultData);
                }else{
                    ToastUitl.showShort("获取数据失败，请重试");
                }
            }
        });
    }

}
