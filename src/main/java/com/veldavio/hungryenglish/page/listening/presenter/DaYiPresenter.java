/*
 * Fetches a DaYi detail for a section and type and hands it to the fragment's showData. pushDaYi
 * posts an answer for an exercise and calls onCommitResult when the server reports success.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.DaYiDetailBean;
import com.veldavio.hungryenglish.page.listening.fragment.DaYiFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class DaYiPresenter extends XPresent<DaYiFragment> {

    /**
     * Null response or data shows a retry toast and calls showData(null), as a failed request does.
     */
    public void getDaYiDetail(String sectionId ,int type){
        ListenDataManager.getDaYiDetail(sectionId, type, getV(), new ApiSubscriber<BaseBean<DaYiDetailBean>>() {
            @Override
            public void onNext(BaseBean<DaYiDetailBean> bean) {
                if(bean!=null&&bean.resultData!=null){
                    getV().showData(bean.resultData);
                }else{
                    getV().showData(null);
                    ToastUitl.showShort("获取数据失败，请重试");
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // Unlike the null-data path in onNext, a failure shows no toast here beyond
                // whatever the base onFail does.
                getV().showData(null);
            }
        });
    }

    public void pushDaYi(String exerciseId ,String answer){
        ListenDataManager.pushDaYi(exerciseId, answer, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // Only a true resultStatus counts as committed; otherwise the server's
                // errorMessage is toasted. onFail is left to the base subscriber.
                if(bean.resultStatus){
                    getV().onCommitResult();
                }else{
                    ToastUitl.showShort(bean.errorMessage);
                }
            }
        });
    }


}
