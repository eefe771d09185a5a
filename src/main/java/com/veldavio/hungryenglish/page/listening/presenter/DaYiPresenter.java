package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.DaYiDetailBean;
import com.veldavio.hungryenglish.page.listening.fragment.DaYiFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class DaYiPresenter extends XPresent<DaYiFragment> {

    /**
     * Null response or data shows a retry toast instead of calling showData.
     */
    public void getDaYiDetail(String sectionId ,int type){
        ListenDataManager.getDaYiDetail(sectionId, type, getV(), new ApiSubscriber<BaseBean<DaYiDetailBean>>() {
            @Override
            public void onNext(BaseBean<DaYiDetailBean> bean) {
                if(bean!=null&&bean.resultData!=null){
                    getV().showData(bean.resultData);
                }else{
                    ToastUitl.showShort("获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * onCommitResult runs only when resultStatus is true. Otherwise the server's errorMessage is
     * shown.
     */
    public void pushDaYi(String exerciseId ,String answer){
        ListenDataManager.pushDaYi(exerciseId, answer, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if(bean.resultStatus){
                    getV().onCommitResult();
                }else{
                    ToastUitl.showShort(bean.errorMessage);
                }
            }
        });
    }


}
