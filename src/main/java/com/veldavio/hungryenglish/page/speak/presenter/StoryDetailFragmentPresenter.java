/*
 * Loads one story's details by page id and hands the data to the fragment's showData, doing
 * nothing when the reply has no data.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryDetailBean;
import com.veldavio.hungryenglish.page.speak.fragment.StoryDetailFragment;

public class StoryDetailFragmentPresenter extends XPresent<StoryDetailFragment> {

    public void getDetailData(String pageId){
        SpeakDataManager.getStoryDetailData(pageId,getV(), new ApiSubscriber<BaseBean<StoryDetailBean>>() {
            @Override
            public void onNext(BaseBean<StoryDetailBean> rootRes) {
                if (rootRes.dataNotNull()) {
                    getV().showData(rootRes.resultData);
                }
            }
        });
    }


}
