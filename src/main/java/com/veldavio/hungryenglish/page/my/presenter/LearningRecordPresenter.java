/*
 * Requests the learning record for one day and passes the LearningBean to the record screen when
 * the response status is true.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.LearningBean;
import com.veldavio.hungryenglish.page.my.view.activity.LearningRecordActivity;

public class LearningRecordPresenter extends XPresent<LearningRecordActivity> {

    public void sendLearningDetail(String day){
        // The day string is forwarded unchanged to MyDataManage.sendLearningDetail, and resultData
        // reaches showBean without a null check.
        MyDataManage.sendLearningDetail(day, getV(), new ApiSubscriber<BaseBean<LearningBean>>() {
            @Override
            public void onNext(BaseBean<LearningBean> baseBean) {
                if(baseBean.resultStatus){
                    getV().showBean(baseBean.resultData);
                }
            }
        });
    }

}
