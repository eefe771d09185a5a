/*
 * Fetches one detail record by smallSceneId and passes its resultData to the view's showData, with
 * toasts for a null reply or a network failure.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunDDteailBean;
import com.veldavio.hungryenglish.page.listening.fragment.ShengCunDDetailFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class ShengCunDDetailPresenter extends XPresent<ShengCunDDetailFragment> {


    public void getData(int smallSceneId) {
        ListenDataManager.getShengCunDDetail(smallSceneId, getV(), new ApiSubscriber<BaseBean<ShengCunDDteailBean>>() {
            @Override
            public void onNext(BaseBean<ShengCunDDteailBean> stringBaseBean) {
                // A null response shows a toast and stops. A non-null response reaches showData
                // even when its resultData is null.
                if (stringBaseBean == null) {
                    ToastUitl.showShort("请求失败");
                    return;
                }
                getV().showData(stringBaseBean.resultData);
            }

            @Override
            protected void onFail(NetError error) {
                // Keeps the base subscriber's failure handling, then adds a toast that carries the
                // error's localized message.
                super.onFail(error);
                ToastUitl.showShort("请求失败" + error.getLocalizedMessage());
            }
        });
    }
}
