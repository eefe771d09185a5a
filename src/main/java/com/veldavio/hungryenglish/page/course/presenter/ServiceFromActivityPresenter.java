/*
 * Backs a study form screen with two independent calls: getData submits the filled form under the
 * view's formId, and studyFromAreas fetches area data for the view.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.ServiceFromActivity;
import com.veldavio.hungryenglish.page.course.data.StudyAreasBean;
import com.veldavio.hungryenglish.page.course.data.request.StudyFormReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.List;

public class ServiceFromActivityPresenter extends XPresent<ServiceFromActivity> {

    public void getData(StudyFormReq req) {
        CourseDataManager.applyStudyFrom(getV().formId,req,getV(),new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // On success the view reacts through onSuccess; on a rejected submission the
                // server's error message is shown as a toast.
                if(bean.resultStatus){
                    getV().onSuccess();
                }else{
                    ToastUitl.showShort(bean.errorMessage);
                }
            }
        });
    }

    public void studyFromAreas(){
       CourseDataManager.studyFromAreas(getV(),new ApiSubscriber<BaseBean<List<StudyAreasBean>>>() {
            @Override
            public void onNext(BaseBean<List<StudyAreasBean>> bean) {
                // Unlike the submit path, a false status here is silent, and resultData is passed
                // on even when it is null.
                if(bean.resultStatus){
                    getV().onAreasData(bean.resultData);
                }
            }
        });
    }
}
