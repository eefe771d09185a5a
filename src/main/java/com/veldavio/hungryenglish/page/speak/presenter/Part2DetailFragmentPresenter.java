/*
 * Fetches the Part 2 topic detail and shows it through showData.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.Part2DetailBean;
import com.veldavio.hungryenglish.page.speak.fragment.Part2DetailFragment;

public class Part2DetailFragmentPresenter extends XPresent<Part2DetailFragment> {

    public void getDetailData(){
        // The topic id is read from the view's speakTopicId field when this runs, so that field
        // must be set before getDetailData is called.
        SpeakDataManager.getPart2Detail(getV().speakTopicId, getV(), new ApiSubscriber<BaseBean<Part2DetailBean>>() {
            @Override
            public void onNext(BaseBean<Part2DetailBean> response) {
               if (response.dataNotNull()){
                   getV().showData(response.resultData);
               }
            }
        });
    }
}
