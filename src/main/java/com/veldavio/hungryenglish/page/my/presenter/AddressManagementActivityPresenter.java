/*
 * Fetches pages of the user's saved addresses and deletes single addresses for the address
 * management screen, passing results back to that activity.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.AddressBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.view.activity.AddressManagementActivity;

import java.util.List;

public class AddressManagementActivityPresenter extends XPresent<AddressManagementActivity> {

    public void getAddressList() {
        // The page number is read from the view's public pageNo field at call time, so the view
        // must set it before calling.
        MyDataManage.getAddressList(getV().pageNo, getV(), new ApiSubscriber<BaseBean<List<AddressBean>>>() {
            @Override
            public void onNext(BaseBean<List<AddressBean>> baseBean) {
                if (baseBean.resultStatus) {
                    // A successful response with null data is ignored rather than passed to the
                    // view.
                    if (baseBean.resultData != null)
                        getV().onDataSuccess(baseBean.resultData);
                }
            }
        });
    }

    public void deleteAddress(int addressId){
        MyDataManage.deleteAddress(addressId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean o) {
                if (o.resultStatus)
                    getV().showDelete();
            }
        });
    }

}
