/*
 * Loads service order lists filtered by order status, with or without a user id, and hands them to
 * the fragment's onDataSuccess. It also fetches payment info for one order and passes it to
 * onPayInfo. Each callback forwards data only when resultStatus is true and resultData is
 * non-null.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.ServiceOrderBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.view.fragment.ServiceOrderFragment;

import java.util.List;

/**
 * 订单 - 加载数据
 */
public class ServiceOrderFPresenter extends XPresent<ServiceOrderFragment> {

    public void getData(String userId,int orderStatus){
        // The status is sent as a String, so 2 becomes "2".
        CourseDataManager.myServiceOrderList(userId,""+orderStatus, getV(), new ApiSubscriber<BaseBean<List<ServiceOrderBean>>>() {
            @Override
            public void onNext(BaseBean<List<ServiceOrderBean>> listBaseBean) {
                if(listBaseBean.resultStatus&&listBaseBean.resultData!=null){
                    getV().onDataSuccess(listBaseBean.resultData);
                }
            }
        });
    }

    /**
     * The same request as the overload above, but with null in place of the user id.
     */
    public void getData(int orderStatus){
        CourseDataManager.myServiceOrderList(null,""+orderStatus, getV(), new ApiSubscriber<BaseBean<List<ServiceOrderBean>>>() {
            @Override
            public void onNext(BaseBean<List<ServiceOrderBean>> listBaseBean) {
                if(listBaseBean.resultStatus&&listBaseBean.resultData!=null){
                    getV().onDataSuccess(listBaseBean.resultData);
                }
            }
        });
    }

    /**
     * Follows the same path as ServiceOrderDetailsPresenter.getMyServiceOrderPayInfo, but its
     * result goes to the fragment.
     */
    public void getMyServiceOrderPayInfo(String orderId, PayTypeReq payTypeReq){
        CourseDataManager.getMyServiceOrderPayInfo(orderId,payTypeReq, getV(), new ApiSubscriber<BaseBean<PayResultBean>>() {
            @Override
            public void onNext(BaseBean<PayResultBean> payResultBean) {
                if(payResultBean.resultStatus&&payResultBean.resultData!=null){
                    getV().onPayInfo(payResultBean.resultData);
                }
            }
        });
    }
}
