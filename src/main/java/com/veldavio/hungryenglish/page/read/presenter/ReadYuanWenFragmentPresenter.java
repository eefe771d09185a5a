/*
 * Fetches one section's detail for ReadYuanWenFragment. getDetailData requests it by id and type
 * through ReadDataManager, bound to the fragment's lifecycle, and passes resultData to the
 * fragment's onDataSuccess.
 */
package com.veldavio.hungryenglish.page.read.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.fragment.ReadYuanWenFragment;
import com.trello.rxlifecycle3.LifecycleProvider;

public class ReadYuanWenFragmentPresenter extends XPresent<ReadYuanWenFragment> {


    /**
     * 获取数据
     */
    public void getDetailData(String sectionId, String sectionType) {
        ReadDataManager.getSectionDetail(sectionId, sectionType, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<SectionDetailBean>>() {
            @Override
            public void onNext(BaseBean<SectionDetailBean> readPcRcordDetailBeanBaseBean) {
                // A null response or missing resultData ends without calling the fragment back.
                if (readPcRcordDetailBeanBaseBean != null && readPcRcordDetailBeanBaseBean.resultData != null) {
                    getV().onDataSuccess(readPcRcordDetailBeanBaseBean.resultData);
                }
            }
        });
    }


}
