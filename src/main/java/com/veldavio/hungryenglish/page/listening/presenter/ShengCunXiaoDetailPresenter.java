/*
 * Requests one detail record for the view's bigId and smallId and shows it through showData, with
 * toasts for an empty reply or a network failure.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.activity.ShengCunXiaoActivity;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunXiaoDteailBean;
import com.valrovex.common.commonutils.ToastUitl;

public class ShengCunXiaoDetailPresenter extends XPresent<ShengCunXiaoActivity> {

    public void getData(){
        ListenDataManager.getShengCunXiaoDetail(getV().bigId, getV().smallId, getV(), new ApiSubscriber<BaseBean<ShengCunXiaoDteailBean>>() {
            @Override
            public void onNext(BaseBean<ShengCunXiaoDteailBean> shengCunXiaoDteailBeanBaseBean) {
                // Both the response and its resultData must be non-null before showData runs;
                // otherwise a retry toast appears.
                if (shengCunXiaoDteailBeanBaseBean != null && shengCunXiaoDteailBeanBaseBean.resultData != null) {
                    getV().showData(shengCunXiaoDteailBeanBaseBean.resultData);
                } else {
                    ToastUitl.showShort("请求失败，请重试");
                }
            }

            @Override
            protected void onFail(NetError error) {
                // The base handler runs first, then a toast shows the error's localized message.
                super.onFail(error);
                ToastUitl.showShort("请求失败" + error.getLocalizedMessage());
            }
        });
    }

}
