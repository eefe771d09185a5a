/*
 * Sends a suggestion to the server behind a loading dialog. The dialog opens before the request
 * and closes in whichever callback ends it. The activity hears back only when the request
 * succeeds.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.view.activity.OpinionActivity;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.Map;

public class OpinionPresenter extends XPresent<OpinionActivity> {

    //发送意见建议
    public void sendSuggestion(Map<String, Object> params){
        // Shown before the request, so both onNext and onFail have to cancel it.
        LoadingDialog.showDialogForLoading(getV());
        MyDataManage.sendSuggestion(params,getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                LoadingDialog.cancelDialogForLoading();
                // A false status closes the dialog but gives the user no message.
                if(baseBean.resultStatus){
                    getV().showSuccess();
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }


}
