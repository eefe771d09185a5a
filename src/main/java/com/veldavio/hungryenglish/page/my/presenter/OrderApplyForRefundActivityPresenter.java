/*
 * Files a book refund in two steps. First it uploads the chosen images with HunOssUtil. Then it
 * joins the returned URLs with ';', builds a RefundBookReq with the selected book ids and the
 * reason, and submits it. Each ending path cancels the loading dialog. Success toasts and finishes
 * the activity, and the other paths toast a failure.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.course.data.request.RefundBookReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.view.activity.OrderApplyForRefundActivity;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderApplyForRefundActivityPresenter extends XPresent<OrderApplyForRefundActivity> {

    public void uploadImgs(List<HunOssUtil.UploadFile> filePaths, BookOrderBean mData, ArrayList<String> selectBookIds, String content) {
        HunOssUtil.uploadFile(getV(), getV(), filePaths,new HunOssUtil.UploadFileCallback(){
            @Override
            public void uploadSuccess(List<String> photoUrlList) {
                if(photoUrlList!=null&&photoUrlList.size()!=0){
                    // Joins the URLs with ';' and trims the last separator. For ["a","b"] the loop
                    // gives "a;b;" and the trim leaves "a;b".
                    String imgs="";
                    for(String url:photoUrlList){
                        imgs+=url+";";
                    }
                    if(imgs.length()>1){
                        imgs=imgs.substring(0,imgs.length()-1);
                    }
                    RefundBookReq refundReq=new RefundBookReq();
                    refundReq.setBookIds(selectBookIds);
                    refundReq.setRefundImages(imgs);
                    refundReq.setRefundReason(content);
                    // The order id is turned into a String by concatenation, for example 42
                    // becomes "42".
                    refundBookOrder(""+mData.orderId,refundReq);
                }else{
                    getV().showShortToast("上传图片失败，请重试");
                    LoadingDialog.cancelDialogForLoading();
                }
            }
            @Override
            public void uploadFail(String message) {
                // A failed upload closes the dialog and tells the user, like the empty-list branch.
                getV().showShortToast("上传图片失败，请重试");
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    /**
     * The second step of uploadImgs. It can also be called directly with a ready request.
     */
    public void refundBookOrder(String orderId, RefundBookReq refundBookReq){
        CourseDataManager.refundBookOrder(orderId,refundBookReq, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                LoadingDialog.cancelDialogForLoading();
                // On success the activity is finished, closing the refund screen.
                if(baseBean.resultStatus){
                    getV().showShortToast("提交申请成功");
                    getV().finish();
                }else{
                    if(baseBean!=null){
                        // The server's errorMessage is appended after the failure prefix.
                        getV().showShortToast("提交失败 - "+baseBean.errorMessage);
                    }else{
                        getV().showShortToast("提交失败，请重试");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog closes and the user is told before the error reaches the superclass
                // handler.
                LoadingDialog.cancelDialogForLoading();
                getV().showShortToast("提交失败，请重试");
                super.onError(e);
            }
        });
    }
}
