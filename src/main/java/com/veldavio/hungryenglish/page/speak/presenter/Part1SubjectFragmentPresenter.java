/*
 * Fetches the same Part 1/3 subject detail as the exercise presenter, but for
 * Part13DetailFragment, and hands the result to that fragment's showData.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13DetailBean;
import com.veldavio.hungryenglish.page.speak.fragment.Part13DetailFragment;

public class Part1SubjectFragmentPresenter extends XPresent<Part13DetailFragment> {

    public void getSubjectData(String topicId, String subjectId){
        SpeakDataManager.getPart13Detail(topicId, subjectId, getV(), new ApiSubscriber<BaseBean<Part13DetailBean>>() {
            @Override
            public void onNext(BaseBean<Part13DetailBean> response) {
               // No toast on empty data; the fragment simply receives nothing.
               if (response.dataNotNull()){
                   getV().showData(response.resultData);
               }
            }
        });
    }

}
