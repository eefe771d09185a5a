/*
 * Loads two things for the Part 1/3 exercise screen using the same topicId and subjectId. The
 * question list goes to the view's showData, and the subject detail goes to setDetailData. Each
 * request is started by its own method, and neither depends on the other's result.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13DetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13QuestionBean;
import com.veldavio.hungryenglish.page.speak.fragment.Part13ExerciseFragment;

public class Part13ExerciseFragmentPresenter extends XPresent<Part13ExerciseFragment> {

    public void getQuestionList(String topicId, String subjectId){
        SpeakDataManager.getPart13QuestionList(topicId, subjectId, getV(), new ApiSubscriber<BaseBean<Part13QuestionBean>>() {
            @Override
            public void onNext(BaseBean<Part13QuestionBean> response) {
                // A response without data is ignored, so showData is only called with a non-null
                // question list.
                if (response.dataNotNull()){
                    getV().showData(response.resultData);
                }
            }
        });
    }

    public void getSubjectData(String topicId, String subjectId){
        SpeakDataManager.getPart13Detail(topicId, subjectId, getV(), new ApiSubscriber<BaseBean<Part13DetailBean>>() {
            @Override
            public void onNext(BaseBean<Part13DetailBean> response) {
                // As with the question list, an empty response leaves the detail part of the view
                // untouched.
                if (response.dataNotNull()){
                    getV().setDetailData(response.resultData);
                }
            }
        });
    }

}
