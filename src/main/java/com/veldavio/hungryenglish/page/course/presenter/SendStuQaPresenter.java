/*
 * Submits a student question built by the caller, tagged with the view's classId and classQaId,
 * and reports the result with toasts; the screen is closed only on success.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.SendStuQaActivity;
import com.veldavio.hungryenglish.page.course.data.request.StuQaReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;

public class SendStuQaPresenter extends XPresent<SendStuQaActivity> {
    /**
     * 学生提问
     * */
    public void sendStuQa(StuQaReq req){
        CourseDataManager.sendStuQa(getV().classId,getV().classQaId,req,getV(),
                new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if(bean!=null&&bean.resultStatus){
                            ToastUitl.showShort("发布成功");
                            getV().closeAc();
                        }else if (bean!=null){
                            // An empty errorMessage is checked before the error code, so a failure
                            // with no message shows the generic failure toast even when its code
                            // is 150003. With a message, that code gets a centered
                            // duplicate-submission toast and any other code shows the server's
                            // message.
                            if(TextUtils.isEmpty(bean.errorMessage)){
                                ToastUitl.showShort("发布失败");
                            }else if ("150003".equals(bean.errorCode)){
                                ToastUitl.showCenterToast("不能重复提交哦");
                            }else {
                                ToastUitl.showShort(bean.errorMessage);
                            }
                        }else {
                            // A null response gets a separate "failed, please retry" toast.
                            ToastUitl.showShort("发布失败，请重试");
                        }
                    }
                });
    }
}
