/*
 * Loads and changes book orders for MyAllOrdersFragment through CourseDataManager. getData fetches
 * one page filtered by the fragment's orderStatus field. Cancel, confirm and refund each call
 * their own endpoint; on success they clear the fragment's list and reload page 1, so the list is
 * rebuilt from the start. Payment info is passed straight to onPayResult.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.course.data.request.RefundBookReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.view.fragment.MyAllOrdersFragment;

import java.util.List;

public class MyAllOrdersFragmentPresenter extends XPresent<MyAllOrdersFragment> {
    /**
     * pageNum is sent as is. The status filter is read from the view at call time, so orderStatus
     * must be set before calling. Results reach onDataSuccess only when resultStatus is true and
     * resultData is non-null.
     */
    public void getData(int pageNum) {
        CourseDataManager.bookOrder(getV().orderStatus,pageNum,getV(), new ApiSubscriber<BaseBean<List<BookOrderBean>>>() {
            @Override
            public void onNext(BaseBean<List<BookOrderBean>> m) {
                if (m.resultStatus && m.resultData != null){
                    getV().onDataSuccess(m.resultData);
                }

            }
        });
    }

    /**
     * 取消订单
     * @param orderId
     */
    public void cancelBookOrder(String orderId) {
        CourseDataManager.cancelBookOrder(orderId,getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean m) {
                // The list is emptied before page 1 is requested again, so the reload starts from
                // an empty list.
                if (m.resultStatus){
                    getV().list.clear();
                    getData(1);
                }

            }
        });
    }

    public void getBookOrderPayInfo(String id, PayTypeReq req){
        CourseDataManager.getBookOrderPayInfo(id, req, getV(), new ApiSubscriber<BaseBean<PayResultBean>>() {
            @Override
            public void onNext(BaseBean<PayResultBean> m) {
                // Only a successful response that carries data is forwarded. Otherwise the view
                // receives nothing.
                if (m.resultStatus && m.resultData != null ){
                    getV().onPayResult(m.resultData);
                }

            }
        });
    }

    public void sureOrder(String id){
        CourseDataManager.sureOrder(id, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean m) {
                if (m.resultStatus){
                    getV().list.clear();
                    getData(1);
                }

            }
        });

    }

    public void refundBookOrder(String id,RefundBookReq req){
        CourseDataManager.refundBookOrder(id, req, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean m) {
                if (m.resultStatus){
                    getV().list.clear();
                    getData(1);
                }
            }
        });
    }
}
