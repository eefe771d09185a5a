/*
 * Submits an address and reports the outcome to the add-address screen. It calls onSuccess on a
 * true status and otherwise shows the server's error message as a toast.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.request.AddressReq;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.view.activity.AddAddressActivity;
import com.valrovex.common.commonutils.ToastUitl;

public class AddAddressActivityPresenter extends XPresent<AddAddressActivity> {

    public void addAddress(int addressId, AddressReq addressReq) {
        // The id is sent as a string built by concatenation, so 12 becomes "12".
        MyDataManage.addAndUpdateAddress("" + addressId, addressReq, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    getV().onSuccess();
                } else {
                    ToastUitl.showShort(baseBean.errorMessage);
                }
            }
        });
    }

}
