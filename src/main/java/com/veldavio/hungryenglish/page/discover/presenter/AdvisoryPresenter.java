/*
 * Presenter for the advisory screen: it posts an advisory form and loads the list of overseas
 * areas through DiscoverDataManage, passing the bound view to each request. Each callback acts
 * only when the reply's resultStatus is true, and a false reply leaves the view unchanged.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.OverseasAreaBean;
import com.veldavio.hungryenglish.page.discover.view.AdvisoryActivity;

import java.util.List;
import java.util.Map;

public class AdvisoryPresenter extends XPresent<AdvisoryActivity> {

    public void sendAdvisory(Map<String, Object>params){
        DiscoverDataManage.sendAdvisory(params, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // Only success is reported, since showSuccess takes none of the reply's data.
                if (baseBean.resultStatus){
                    getV().showSuccess();
                }
            }
        });
    }

    public void sendAdvisoryArea(){
        DiscoverDataManage.sendAdvisoryAreas(getV(), new ApiSubscriber<BaseBean<List<OverseasAreaBean>>>() {
            @Override
            public void onNext(BaseBean<List<OverseasAreaBean>> listBaseBean) {
                if (listBaseBean.resultStatus) {
                    getV().showArea(listBaseBean.resultData);
                }
            }
        });
    }

}
