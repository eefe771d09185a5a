/*
 * Loads one mock exam's detail into the detail fragment and lets the user ask for that exam to be
 * corrected. Both requests go through SpeakDataManager with the fragment passed along. Their
 * onNext callbacks either hand the data to the view or show a short toast that carries the
 * server's error message.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamDetailBean;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamDetailFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class MockExamDetailFragmentPresenter extends XPresent<MockExamDetailFragment> {

    public void getMockExamDetail(String mockExamId){
        SpeakDataManager.getMockExamDetailData(mockExamId, getV(), new ApiSubscriber<BaseBean<MockExamDetailBean>>() {
            @Override
            public void onNext(BaseBean<MockExamDetailBean> response) {
               // A response without data never reaches showDetailData, so the view keeps whatever
               // it showed before.
               if (response.dataNotNull()){
                   getV().showDetailData(response.resultData);
               }else {
                   ToastUitl.showShort("获取模考详情失败，"+response.errorMessage);
               }
            }
        });
    }

    public void submitMockExamCorrection(String mockExamId){
        SpeakDataManager.submitMockExamCorrection(mockExamId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                if (response.stateSuccess()){
                    ToastUitl.showShort("申请提交成功");
                    // After a successful request the detail is fetched again with the same id, so
                    // the screen shows the exam's state after the request.
                    getMockExamDetail(mockExamId);
                }else {
                    ToastUitl.showShort("申请提交失败，"+response.errorMessage);
                }
            }
        });
    }

}
