/*
 * Starts in-app payments through two SDKs. wxPay copies the order fields into a PayReq and sends
 * it on a new thread through a registered IWXAPI, with a loading dialog shown meanwhile. payV2
 * runs the Alipay PayTask on a worker thread and posts its result map to mHandler. mHandler turns
 * the status into a toast and a listener callback on its own thread. Only the Alipay path calls
 * MyPayResultListener.
 */
package com.veldavio.hungryenglish.page.word.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.page.word.data.bean.PayResult;
import com.valrovex.common.commonutils.ToastUtils;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.Map;

public class PayUtils {

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Must be an Activity for payV2, which casts it for PayTask.
     */
    private Context mContext;
    private String appid = "";
    private IWXAPI iwxapi;
    private String partnerId = "";
    private String prepayId = "";
    private String packageValue = "";
    private String nonceStr = "";
    private String timeStamp = "";
    private String sign = "";
    private String orderInfo="";
    private MyPayResultListener listener;

    public PayUtils(Context mContext,MyPayResultListener listener){
        this.mContext=mContext;
        this.listener=listener;
    }


    public void wxPay(String _appid, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign){
        this.appid=_appid;
        this.partnerId=partnerId;
        this.prepayId=prepayId;
        this.packageValue="Sign=WXPay";
        this.nonceStr=nonceStr;
        this.timeStamp=timeStamp;
        this.sign=sign;

        LoadingDialog.showDialogForLoading(mContext, "请稍后...", true);

        // The API object is created and registered with the app id before the request is sent from
        // the worker thread.
        iwxapi = WXAPIFactory.createWXAPI(mContext, appid);
        iwxapi.registerApp(appid);

        Runnable payRunnable = () -> {
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = this.partnerId;
            request.prepayId = this.prepayId;
            request.packageValue = this.packageValue;
            request.nonceStr = this.nonceStr;
            request.timeStamp = this.timeStamp;
            request.sign = this.sign;
            iwxapi.sendReq(request);

            // The loading dialog shown above is dismissed once sendReq has been handed the
            // request.
            LoadingDialog.cancelDialogForLoading();
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    public void payV2(String _orderInfo){
        orderInfo="" + _orderInfo;
        Runnable payRunnable = () -> {
            // PayTask.payV2 blocks until the payment flow ends, so it runs on this new thread
            // rather than the caller's.
            PayTask alipay = new PayTask((Activity) mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The raw result map goes to mHandler, so the status check and listener call run on
            // the handler's thread.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates PayUtils; that thread must have one.
     */
    private Handler mHandler = new Handler(){
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        // The listener is optional; the toast shows either way.
                        if(listener!=null){
                            listener.onPayResult(true);
                        }
                    } else {
                        //支付失败
                        ToastUtils.showShort("支付失败");
                        if(listener!=null){
                            listener.onPayResult(false);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The callback for the Alipay outcome: true only for the success status, false for any other.
     */
    public interface MyPayResultListener{
        public void onPayResult(boolean success);
    }
}
