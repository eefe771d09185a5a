/*
 * Shows one book order passed in through the Intent, fills the address, price, order number and
 * item list from it, and sets the two action buttons and the status text from the order's status
 * string. Each button's click is dispatched by the text it shows, so the labels written in
 * initData decide what the presenter is asked to do: confirm receipt, cancel, fetch pay info, or
 * open the refund page. For unpaid orders, a Handler message that reposts itself updates the close
 * countdown every second until onDestroy removes it. onPayResult then starts a WeChat or Alipay
 * payment, depending on whether the returned order string is empty.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.course.activity.BookDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.presenter.MyOrdersDetailsCompletedActivityPresenter;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;

/**
 * 我的订单 -> 订单详情（已完成）
 */
public class MyOrdersDetailsCompletedActivity extends BaseActivity2<MyOrdersDetailsCompletedActivityPresenter> {
    /**
     * Order read from the "data" extra in initData; the handler, item clicks and button clicks all
     * read it, so it must be set before any of them run.
     */
    BookOrderBean bean;
    @BindView(R.id.order_overtime)
    TextView orderOverTime;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    /**
     * Hidden for refunded, overtime and cancelled orders, which get no actions.
     */
    @BindView(R.id.click_lin)
    View clickView;
    @BindView(R.id.ll_content)
    RecyclerView ll_content;
    @BindView(R.id.iv_orders_detail_logistics_icon)
    ImageView ivOrdersDetailLogisticsIcon;
    @BindView(R.id.tv_order_detail_package_receipt_type_yourself)
    TextView tvOrderDetailPackageReceiptTypeYourself;
    @BindView(R.id.iv_order_details_item_to)
    ImageView ivOrderDetailsItemTo;
    @BindView(R.id.iv_orders_detail_address_icon)
    ImageView ivOrdersDetailAddressIcon;
    @BindView(R.id.tv_order_detail_package_freight)
    TextView tvOrderDetailPackageFreight;
    @BindView(R.id.tv_order_detail_package_freight_content)
    TextView tvOrderDetailPackageFreightContent;
    @BindView(R.id.tv_order_detail_number)
    TextView tvOrderDetailNumber;
    /**
     * Made visible only for SUCCESS orders.
     */
    @BindView(R.id.cdView)
    CardView cdView;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    private BaseQuickAdapter<BookOrderBean.DetailsBean, BaseViewHolder> adapter;


    /**
     * Created in wxPay for the app id returned with the pay info; it stays null until the first
     * WeChat payment.
     */
    private IWXAPI api;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending messages so the countdown, which reposts itself each second, stops
        // calling finish() and touching views of a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // Counts down the minutes left before an unpaid order is closed
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With a 60000 ms unit the span is in minutes. A positive span gives 0; otherwise the
            // shown value is 30 minus its magnitude, e.g. a span of -12 shows "订单18分钟后将自动关闭".
            long timeSpan = TimeUtils.getTimeSpanByNow(bean.orderTime, 60000);
            long s = timeSpan > 0 ? 0 : 30 - Math.abs(timeSpan);
            orderOverTime.setText(String.format("订单%d分钟后将自动关闭", s));
            // Reposts while s is 0 or more, so the text refreshes every second even though it
            // shows whole minutes; once the span passes -30 (e.g. -31 gives s = -1) the page
            // closes instead.
            if (s >= 0)
                handler.sendEmptyMessageDelayed(0, 1000);
            else {
                finish();
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Every later line reads this bean, so a start without a serializable "data" extra leaves
        // it null and initData fails at the first field access.
        bean = (BookOrderBean) getIntent().getSerializableExtra("data");
        setText(R.id.tv_order_detail_package_receipt_name, bean.recipientName);
        setText(R.id.tv_order_detail_package_receipt_tel, bean.phoneNumber);
        setText(R.id.tvAddress, bean.province + bean.city + bean.district + bean.detailAddress);
        // The price goes through score2yuan before the ¥ prefix is added; onPayResult later reads
        // this text back to get the amount.
        setText(R.id.tvTotalPrice, "¥" + score2yuan(bean.payAmount));
        setText(R.id.tv_order_detail_number_content, bean.orderNo);
        setText(R.id.tvCreateTime, bean.orderTime);
        // One row per entry of bean.details, each showing the name, the description, "x" +
        // quantity and that entry's own total via score2yuan.
        adapter = new BaseQuickAdapter<BookOrderBean.DetailsBean, BaseViewHolder>(R.layout.item_my_orders_list_content, bean.details) {
            @Override
            protected void convert(BaseViewHolder holder, BookOrderBean.DetailsBean item) {
                holder.setText(R.id.tv_order_name, item.bookName)
                        .setText(R.id.tv_order_type, item.bookDesc)
                        .setText(R.id.tv_order_content_number, "x" + item.quantity)
                        .setText(R.id.tv_order_total_sum, "¥" + score2yuan(item.totalPrice));
                ImageView ivIcon = holder.getView(R.id.iv_orders_icon);
                MyOrdersDetailsCompletedActivity.this.setImageUrl(item.bookCoverUrl, ivIcon);
            }
        };
        ll_content.setAdapter(adapter);
        ll_content.setLayoutManager(new LinearLayoutManager(this));
        // The position indexes bean.details, the same list the adapter was built from, so the
        // clicked row's bookId opens BookDetailActivity.
        adapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, BookDetailActivity.class).putExtra("bookId", bean.details.get(position).bookId)));
        // Hidden by default and shown only for UNPAY, the one case that starts the countdown.
        orderOverTime.setVisibility(View.GONE);
        // A null orderStatus makes this String switch throw NullPointerException; unknown values
        // fall to default and keep the layout's button texts.
        switch (bean.orderStatus) {
            case "UNPAY":
                btn1.setText("取消订单");
                btn2.setText("立即支付");
                tvState.setText("等待买家付款");
                orderOverTime.setVisibility(View.VISIBLE);
                // The first tick runs at once; handleMessage schedules every later tick itself.
                handler.sendEmptyMessage(0);
                break;
            case "PAY":
                btn1.setVisibility(View.GONE);
                btn2.setText("申请退款");
                tvState.setText("等待卖家发货");
                break;
            case "SHIPPED":
                btn1.setText("申请退款");
                btn2.setText("确认收货");
                tvState.setText("等待买家收货");
                break;
            case "REFUND":
            case "OVERTIME":
            case "CANCEL":
                clickView.setVisibility(View.GONE);
                tvState.setText("订单已取消");
                break;
            case "SUCCESS":
                btn1.setText("取消订单");
                cdView.setVisibility(View.VISIBLE);
                // An empty label matches no case in clickMethod, so this button does nothing.
                btn2.setText("");
                tvState.setText("买家已收货");
                break;
            default:
                break;
        }
        clickMethod(btn1);
        clickMethod(btn2);
    }

    private void clickMethod(TextView view) {
        view.setOnClickListener(v -> {
            // The action is picked from the label at click time, so these strings must match
            // exactly the ones set in initData; any other text, such as "" for SUCCESS, does
            // nothing.
            switch (view.getText().toString()) {
                case "申请退款":
                    OrderApplyForRefundActivity.start(this, bean);
                    break;
                case "确认收货":
                    // orderId + "" turns the id into the String the presenter takes.
                    getP().sureOrder(bean.orderId + "");
                    break;
                case "取消订单":
                    getP().cancelBookOrder(bean.orderId + "");
                    break;
                case "立即支付":
                    // The dialog's choice only changes the pay type sent with the same order id:
                    // "WECHAT_PAY" or "ALIPAY".
                    ShowPayUtil.showPay(this, new ShowPayUtil.OnPayClick() {
                        @Override
                        public void clickWx() {
                            getP().getBookOrderPayInfo(bean.orderId + "", new PayTypeReq("WECHAT_PAY"));
                        }

                        @Override
                        public void clickAli() {
                            getP().getBookOrderPayInfo(bean.orderId + "", new PayTypeReq("ALIPAY"));
                        }
                    });
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public MyOrdersDetailsCompletedActivityPresenter newP() {
        return new MyOrdersDetailsCompletedActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_orders_details_completed;
    }

    public void onPayResult(PayResultBean payBean) {
        // Stored in a static field on MyApplication before either payment path starts; the amount
        // is the shown total with "¥" removed, e.g. "¥12.50" becomes "12.50".
        MyApplication.payResultShowData = new PayResultActivity.PayResultShowData(tvTotalPrice.getText().toString().replace("¥", ""), TimeUtils.getNowString(), payBean.getOrderId(), PayResultActivity.PAY_TYPE.BOOK);
        // TextUtils.isEmpty is true for null or "", so a missing order string also takes the
        // WeChat path.
        if (TextUtils.isEmpty(payBean.getOrderString())) {//wx
            wxPay(payBean);
        } else {//ali
            // Only a true result opens PayResultActivity; false shows "支付失败".
            new PayUtils(this, isPayOk -> {
                if (isPayOk) {
                    startActivity(new Intent(this, PayResultActivity.class));
                } else {
                    ToastUitl.showShort("支付失败");
                }
            }).payV2(payBean.getOrderString());
        }
    }

    private void wxPay(PayResultBean payBean) {
        // The app is registered with the same id the request carries before sendReq hands the
        // request off.
        api = WXAPIFactory.createWXAPI(context, payBean.getAppId());
        api.registerApp(payBean.getAppId());
        PayReq request = new PayReq();
        request.appId = payBean.getAppId();
        request.partnerId = payBean.getPartnerId();
        request.prepayId = payBean.getPrepayId();
        // The package value is fixed; every other field comes straight from the returned pay info.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payBean.getNonceStr();
        request.timeStamp = payBean.getTimeStamp();
        request.sign = payBean.getPaySign();
        // Neither waits for nor reads the payment outcome.
        api.sendReq(request);
    }

}
