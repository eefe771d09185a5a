/*
 * Requests the service types through CourseDataManager, passing the activity from getV(), and
 * hands the result to the activity's onDataSuccess.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.ServiceTypeBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.view.activity.MyServiceActivity;

import java.util.List;

public class MyServicePresenter extends XPresent<MyServiceActivity> {

    public void serviceTypeIndex(){
        CourseDataManager.serviceTypeIndex(getV(), new ApiSubscriber<BaseBean<List<ServiceTypeBean>>>() {
            @Override
            public void onNext(BaseBean<List<ServiceTypeBean>> listBaseBean) {
                // A false status or a null list produces no callback, so the view keeps whatever
                // it showed before.
                if(listBaseBean.resultStatus&&listBaseBean.resultData!=null){
                    getV().onDataSuccess(listBaseBean.resultData);
                }
            }
        });
    }

}
