/*
 * Runs three requests for SettingActivity through MyDataManage: the settings index, a
 * personal-info update, and zhuxiao. Each one reports back to the activity only when resultStatus
 * is true. Only zhuxiao toasts on a false status, using the server's errorMessage.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.SettingBean;
import com.veldavio.hungryenglish.page.my.view.activity.SettingActivity;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.Map;

public class SettingPresenter extends XPresent<SettingActivity> {

    //获取设置首页的数据
    public void sendSettingIndex(){
        MyDataManage.sendSettingIndex(getV(), new ApiSubscriber<BaseBean<SettingBean>>() {
            @Override
            public void onNext(BaseBean<SettingBean> personalDataBeanBaseBean) {
                // resultData is passed on without a null check when the status is true.
                if (personalDataBeanBaseBean.resultStatus) {
                    getV().showSettingIndex(personalDataBeanBaseBean.resultData);
                }
            }
        });
    }

    //修改个人信息
    public void sendUpdatePersonal(Map<String, Object> params){
        MyDataManage.sendUpdatePersonal(params,getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // A false status gives no feedback to the user.
                if(baseBean.resultStatus){
                    getV().showUpdate();
                }
            }
        });
    }

    //注销
    public void zhuxiao(){
        MyDataManage.zhuxiao(getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // When the status is false, the server's errorMessage is shown as a short toast.
                if(baseBean.resultStatus){
                    getV().zhuxiao();
                }else if(baseBean!=null){
                    ToastUitl.showShort(baseBean.errorMessage);
                }else{
                    ToastUitl.showShort("注销失败，请重试");
                }
            }
        });
    }
}
