/*
 * Loads one section's detail for the long-sentence analysis fragment. getDetailData asks
 * ReadDataManager for the section by id and type, ties the request to the fragment's lifecycle,
 * and hands the result to the fragment's onDataSuccess.
 */
package com.veldavio.hungryenglish.page.read.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.fragment.ChangNanFragment;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * 长难句刨析
 */
public class ChangNanPresenter extends XPresent<ChangNanFragment> {





    /**
     * 获取详细数据
     */
    public void getDetailData(String sectionId, String sectionType) {
        ReadDataManager.getSectionDetail(sectionId, sectionType, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<SectionDetailBean>>() {
            @Override
            public void onNext(BaseBean<SectionDetailBean> readPcRcordDetailBeanBaseBean) {
                // A null response or one without resultData is dropped without a callback, so the
                // fragment keeps whatever it already shows.
                if (readPcRcordDetailBeanBaseBean != null && readPcRcordDetailBeanBaseBean.resultData != null) {
                    getV().onDataSuccess(readPcRcordDetailBeanBaseBean.resultData);
                }
            }
        });
    }


}
