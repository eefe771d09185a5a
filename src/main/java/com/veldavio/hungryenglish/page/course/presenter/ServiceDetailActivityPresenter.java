/*
 * Fetches the service detail for one language type, sending its id as a string, and hands the
 * result to the view.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.ServiceDetailActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

public class ServiceDetailActivityPresenter extends XPresent<ServiceDetailActivity> {

    public void getData(int languageTypeId) {
        CourseDataManager.serviceDetail(languageTypeId+"",getV(),new ApiSubscriber<BaseBean<ServiceDetailBean>>() {
            @Override
            public void onNext(BaseBean<ServiceDetailBean> bean) {
                // The view is updated only when the server reports success and includes data; in
                // every other case nothing is shown.
                if(bean.resultStatus&&bean.resultData!=null){
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });
    }
}
