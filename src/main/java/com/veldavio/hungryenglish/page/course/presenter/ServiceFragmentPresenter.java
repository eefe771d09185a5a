/*
 * Loads the service list for one language type, sending its id as a string, and passes the list to
 * the fragment's onDataSuccess.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.ServiceBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.course.view.ServiceFragment;

import java.util.List;

public class ServiceFragmentPresenter extends XPresent<ServiceFragment> {

    public void getData(int languageTypeId) {
        CourseDataManager.serviceIndex(languageTypeId+"",getV(),new ApiSubscriber<BaseBean<List<ServiceBean>>>() {
            @Override
            public void onNext(BaseBean<List<ServiceBean>> bean) {
                // A false status or a null list leaves the fragment untouched, but an empty list
                // is still passed on.
                if(bean.resultStatus&&bean.resultData!=null){
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });
    }
}
