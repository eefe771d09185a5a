/*
 * Loads and updates the signed-in user's account data and performs third-party login for the
 * account screen. Each method hands its request to a data manager with the view as context, plus
 * an ApiSubscriber whose onNext calls back into the view only when resultStatus is true. A false
 * status leaves the view untouched.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.login.data.LoginDataManager;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.view.activity.AccountActivity;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.Map;

public class AccountPresenter extends XPresent<AccountActivity> {

    public void sendMineInfo() {
        MyDataManage.sendMineInfo(getV(), new ApiSubscriber<BaseBean<LoginBean>>() {
            @Override
            public void onNext(BaseBean<LoginBean> baseBean) {
                if (baseBean.resultStatus) {
                    getV().showAccount(baseBean.resultData);
                }
            }
        });
    }

    /**
     * The map is forwarded unchanged as the update payload, and showUpdate receives no data from
     * the response.
     */
    public void sendUpdatePersonal(Map<String, Object> map) {
        MyDataManage.sendUpdatePersonal(map, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean o) {
                if (o.resultStatus) {
                    getV().showUpdate();
                }
            }
        });
    }

    public void sendThirdLogin(Map<String, Object> map) {
        // The loading dialog is shown before the request and dismissed first thing in onNext, so
        // any response that reaches onNext closes it, successful or not.
        LoadingDialog.showDialogForLoading(getV());
        LoginDataManager.sendThirdLogin(map, getV(), new ApiSubscriber<BaseBean<LoginBean>>() {
            @Override
            public void onNext(BaseBean<LoginBean> baseBean) {
                LoadingDialog.cancelDialogForLoading();
                if (baseBean.resultStatus) {
                    LoginBean data=baseBean.resultData;
                    getV().onDataSuccess(data);
                    boolean newUser=data.newUser;
                }
            }
        });
    }

}
