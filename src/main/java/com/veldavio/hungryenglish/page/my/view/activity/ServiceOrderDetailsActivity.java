/*
 * Shows one service order's details and, for unpaid orders, lets the user pay with WeChat or
 * Alipay. initData reads the order from the intent extra "data" and passes it to onDataSuccess.
 * onDataSuccess fills the text views and sets visibility from orderStatus. For an unpaid order it
 * starts a handler that counts down and closes the screen once the 30-minute window has passed.
 * When the user taps tv_send, a payment choice asks the presenter for pay info. onPayInfo takes
 * that reply and starts either the WeChat request or PayUtils. The fields bean and result both
 * refer to the same order.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.ServiceOrderBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.my.presenter.ServiceOrderDetailsPresenter;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;

/**
 * 订单详情
 */
public class ServiceOrderDetailsActivity extends BaseActivity2<ServiceOrderDetailsPresenter> {


    /**
     * Read by the countdown handler; onDataSuccess sets it before the first message is sent.
     */
    ServiceOrderBean bean;

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price_total_value)
    TextView mTvPriceTotalValue;
    @BindView(R.id.tv_coupon_value)
    TextView mTvCouponValue;
    @BindView(R.id.tv_real_value)
    TextView mTvRealValue;
    @BindView(R.id.tv_order_bh_value)
    TextView mTvOrderBhValue;
    @BindView(R.id.tv_order_time_value)
    TextView mTvOrderTimeValue;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_order_pay_time_key)
    TextView mTvOrderPayTimeKey;
    @BindView(R.id.tv_order_pay_time_value)
    TextView mTvOrderPayTimeValue;
    @BindView(R.id.group_tip)
    Group mGroupTip;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.iv_customer)
    ImageView mIvCustomer;
    @BindView(R.id.rlKefu)
    RelativeLayout rlKefu;
    @BindView(R.id.clView)
    ConstraintLayout clView;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.v_status_bg)
    View mVStatusBg;
    @BindView(R.id.clStatue)
    ConstraintLayout clStatue;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.gpPay)
    Group gpPay;


    /**
     * Used by the click handlers for the order number and id; it is null if the intent had no
     * "data" extra.
     */
    private ServiceOrderBean result;

    @Override
    public void initData(Bundle savedInstanceState) {
        result = (ServiceOrderBean) getIntent().getSerializableExtra("data");
        onDataSuccess(result);
    }

    @Override
    public ServiceOrderDetailsPresenter newP() {
        return new ServiceOrderDetailsPresenter();
    }

    /**
     * Recreated on each WeChat payment attempt.
     */
    private IWXAPI api;

    @OnClick({R.id.iv_customer, R.id.tv_send, R.id.rlKefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_customer:
                // Tapping iv_customer asks the presenter to cancel the order by its orderNo.
                getP().cancelServiceOrder(result.orderNo);
                break;
            case R.id.rlKefu:
                // Opens the customer-service chat through QiYuUtils.
                QiYuUtils.startCustomer(this, "www.baidu.com", "七鱼客服");
                break;
            case R.id.tv_send:
                ShowPayUtil.showPay(this, new ShowPayUtil.OnPayClick() {
                    @Override
                    public void clickWx() {
                        // The numeric orderId is turned into a string by concatenation; only the
                        // payment type string differs between the two choices.
                        getP().getMyServiceOrderPayInfo(result.orderId + "", new PayTypeReq("WECHAT_PAY"));
                    }

                    @Override
                    public void clickAli() {
                        getP().getMyServiceOrderPayInfo(result.orderId + "", new PayTypeReq("ALIPAY"));
                    }
                });
                break;
            default:
                break;
        }
    }

    public void onPayInfo(PayResultBean bean) {

        // Stores the display data for PayResultActivity before paying. The amount is taken from
        // the real-pay label with its currency sign removed, so "¥12.50" becomes "12.50".
        MyApplication.payResultShowData = new PayResultActivity.PayResultShowData(mTvRealValue.getText().toString().replace("¥", ""), TimeUtils.getNowString(), bean.getOrderId(), PayResultActivity.PAY_TYPE.CLASS);
        // An empty orderString selects the WeChat path. Otherwise the string goes to
        // PayUtils.payV2, whose callback opens PayResultActivity on true and shows a failure toast
        // on false.
        if (TextUtils.isEmpty(bean.getOrderString())) {
            wxPay(bean);
        } else {
            PayUtils pay = new PayUtils(this, data -> {
                if (data) {
                    startActivity(new Intent(ServiceOrderDetailsActivity.this, PayResultActivity.class));
                } else {
                    ToastUitl.showShort("支付失败");

                }
            });
            pay.payV2(bean.getOrderString());
        }
    }

    private void wxPay(PayResultBean info) {
        // Registers the app id from the reply, then fills a PayReq field by field. The
        // packageValue is the fixed "Sign=WXPay" that WeChat app payment expects.
        api = WXAPIFactory.createWXAPI(context, info.getAppId());
        api.registerApp(info.getAppId());
        PayReq req = new PayReq();
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.sign = info.getPaySign();
        api.sendReq(req);
    }

    /**
     * Runs once per second for unpaid orders to refresh the close countdown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // minutes elapsed since the order was placed (negative while in the past)
            long l = TimeUtils.getTimeSpanByNow(bean.orderTime, 60000);

            // Remaining minutes are 30 minus the elapsed minutes. If the order was placed 12
            // minutes ago, l is -12 and tip is 18. At 31 minutes, tip is -1 and the screen
            // finishes. A positive l gives 0.
            long tip = l > 0 ? 0 : 30 - Math.abs(l);
            mTvTime.setText(String.format("订单%d分钟后将自动关闭", tip));


            // It keeps rescheduling while tip is 0, so "0 minutes" shows until the next minute
            // turns tip negative.
            if (tip >= 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops the one-second loop after destroy, so handleMessage no
        // longer touches views or calls finish.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_order_details;
    }


    public void onDataSuccess(ServiceOrderBean result) {
        bean = result;

        setImageUrl(result.serviceCoverUrl, R.id.iv_url);
        mTvName.setText(result.serviceName);
        mTvContent.setText(result.serviceDesc);
        mTvPrice.setText("¥" + score2yuan(result.unitPrice));
        mTvNum.setText("x" + result.quantity);
        mTvPriceTotalValue.setText("¥" + score2yuan(result.totalAmount));
        mTvRealValue.setText("¥" + score2yuan(result.payAmount));
        mTvOrderBhValue.setText(result.orderNo);
        mTvOrderTimeValue.setText(result.orderTime);
        mTvOrderPayTimeValue.setText(result.payTime);

        // Java throws if orderStatus is null. An unlisted status leaves the layout's default
        // visibility.
        switch (result.orderStatus) {
            case "CANCEL":
                clStatue.setVisibility(View.VISIBLE);
                mTvStatus.setText("已取消");
                gpPay.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                clView.setVisibility(View.GONE);
                break;
            // Only this case starts the countdown. It hides gpPay and shows clView, the reverse of
            // the cancelled and refunded cases.
            case "UNPAY"://待付款 超过30分钟将关闭
                clStatue.setVisibility(View.VISIBLE);
                mTvStatus.setText("待付款");
                handler.sendEmptyMessage(0);
                gpPay.setVisibility(View.GONE);
                clView.setVisibility(View.VISIBLE);

                break;
            case "SUCCESS"://支付成功
                // A paid order hides the status bar area and shows the customer-service row.
                clStatue.setVisibility(View.GONE);
                gpPay.setVisibility(View.VISIBLE);
                rlKefu.setVisibility(View.VISIBLE);
                break;
            case "REFUND"://已退款
                clStatue.setVisibility(View.VISIBLE);
                mTvStatus.setText("已退款");
                gpPay.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                clView.setVisibility(View.GONE);
                break;
            case "OVERTIME"://超时关闭
                clStatue.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                mTvStatus.setText("订单超时");
                gpPay.setVisibility(View.GONE);
                clView.setVisibility(View.GONE);
                break;
        }

    }


}
