/*
 * Fetches the correction detail of one of the user's sound recordings, identified by
 * soundCorrectId and partType, and passes it to the fragment's showData.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundCorrectDetailBean;
import com.veldavio.hungryenglish.page.speak.fragment.MySoundRecordDetailFragment;

public class MySoundRecordDetailFragmentPresenter extends XPresent<MySoundRecordDetailFragment> {

    public void getMySoundRecordDetail(final String soundCorrectId,String partType){
        SpeakDataManager.getMySoundRecordDetail(soundCorrectId, partType, getV(), new ApiSubscriber<BaseBean<SoundCorrectDetailBean>>() {
            @Override
            public void onNext(BaseBean<SoundCorrectDetailBean> response) {
                // Responses without data are dropped without a toast, so the view is not updated.
                if (response.dataNotNull()){
                    getV().showData(response.resultData);
                }
            }
        });
    }
}
