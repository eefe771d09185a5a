/*
 * Fetches the overseas service detail for the view's current pageNo and passes it to the view when
 * the request succeeds.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.StudyServiceActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceOverseasDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class StudyServiceActivityPresenter extends XPresent<StudyServiceActivity> {

    public void getData() {
        // pageNo is read from the view rather than held here, so the view sets the page before
        // calling getData.
        CourseDataManager.serviceOverseasDetail(getV().pageNo,getV(),new ApiSubscriber<BaseBean<ServiceOverseasDetailBean>>() {
            @Override
            public void onNext(BaseBean<ServiceOverseasDetailBean> bean) {
                // A false status or missing data leaves the view unchanged.
                if(bean.resultStatus&&bean.resultData!=null){
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });
    }
}
