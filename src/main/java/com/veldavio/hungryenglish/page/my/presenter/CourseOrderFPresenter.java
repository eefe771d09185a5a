/*
 * Loads pages of the user's course orders, filtered by a status tab, and requests payment info for
 * an order, for the course order list fragment. getData picks one of three list queries from the
 * status code. It forwards isRefresh unchanged to onDataSuccess alongside the list. Each callback
 * acts only on a true resultStatus with non-null data.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderBean;
import com.veldavio.hungryenglish.page.my.view.fragment.CourseOrderFragment;

import java.util.List;

public class CourseOrderFPresenter extends XPresent<CourseOrderFragment> {

    /**
     * Status values other than 1, 2 or 3 match no branch, so no request is made. The checks are
     * separate ifs, but the values exclude each other, so at most one request is sent.
     */
    public void getData(int status, int pageNo,boolean isRefresh) {
        //1全部2未支付3拼团中
        if (status == 1){
            // Status 1 uses the overload without a filter string. By contrast, status 2 with page
            // 3 sends "UNPAY" and "3", and status 3 sends "GROUPING".
            CourseDataManager.myCourseOrderList(pageNo+"", getV(), new ApiSubscriber<BaseBean<List<CourseOrderBean>>>() {
                @Override
                public void onNext(BaseBean<List<CourseOrderBean>> baseBean) {
                    if (baseBean.resultStatus) {
                        // Empty but non-null lists still reach the view; only null data is
                        // dropped.
                        if (baseBean.resultData != null)
                            getV().onDataSuccess(baseBean.resultData,isRefresh);
                    }
                }
            });
        }

        if (status == 2){
            CourseDataManager.myCourseOrderList("UNPAY",pageNo+"", getV(), new ApiSubscriber<BaseBean<List<CourseOrderBean>>>() {
                @Override
                public void onNext(BaseBean<List<CourseOrderBean>> baseBean) {
                    if (baseBean.resultStatus) {
                        if (baseBean.resultData != null)
                            getV().onDataSuccess(baseBean.resultData,isRefresh);
                    }
                }
            });
        }

        if (status == 3){
            CourseDataManager.myCourseOrderList("GROUPING",pageNo+"", getV(), new ApiSubscriber<BaseBean<List<CourseOrderBean>>>() {
                @Override
                public void onNext(BaseBean<List<CourseOrderBean>> baseBean) {
                    if (baseBean.resultStatus) {
                        if (baseBean.resultData != null)
                            getV().onDataSuccess(baseBean.resultData,isRefresh);
                    }
                }
            });
        }
    }

    /**
     * 支付课程订单
     * @param id
     * @param payTypeReq
     */
    public void getClassOrderPayInfo(int id,PayTypeReq payTypeReq) {
        // Same payment request as the order details screen, here reporting to the list fragment's
        // onPayInfo.
        CourseDataManager.getClassOrderPayInfo(id+"",payTypeReq,getV(), new ApiSubscriber<BaseBean<PayResultBean>>() {
            @Override
            public void onNext(BaseBean<PayResultBean> baseBean) {
                if (baseBean.resultStatus) {
                    if (baseBean.resultData != null)
                        getV().onPayInfo(baseBean.resultData);
                }
            }
        });
    }
}
