/*
 * Shows the outcome of a payment and checks it with the server. The paying screen fills
 * MyApplication.payResultShowData before payment starts; initData shows its price, time and order
 * id with a pending state, then picks the status query from its type. Each presenter reply comes
 * back through one of the three on...Result methods, which use showState to set the paid or unpaid
 * text and may replace the order number. Without that stored data the screen finishes at once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.course.data.BookPayStateBean;
import com.veldavio.hungryenglish.page.course.data.ClassPayStateBean;
import com.veldavio.hungryenglish.page.course.data.ServicePayStateBean;
import com.veldavio.hungryenglish.page.course.presenter.PayResultActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

/**
 * Payment result. The paying screen stores what it paid in MyApplication.payResultShowData before
 * starting payment; this screen shows it and asks the server whether the order is paid.
 */
public class PayResultActivity extends BaseActivity2<PayResultActivityPresenter> {

    /** What was paid for; it picks the status query. */
    public enum PAY_TYPE {
        /**
         * BOOK and SERVICE have their own status queries; CLASS and COURSE both use the class
         * status query.
         */
        BOOK, CLASS, COURSE, SERVICE
    }

    /**
     * Values are already formatted for display; price is a yuan string, not a number.
     */
    public static class PayResultShowData {
        public final String price;
        public final String time;
        public final String orderId;
        public final PAY_TYPE type;

        public PayResultShowData(String price, String time, String orderId, PAY_TYPE type) {
            this.price = price;
            this.time = time;
            this.orderId = orderId;
            this.type = type;
        }
    }

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Hands the bound top view to BaseActivity2; the binding fills it before this is used.
     */
    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PayResultShowData data = MyApplication.payResultShowData;
        if (data == null) {
            finish();
            return;
        }
        // Shown only until a status reply calls showState.
        tvPayState.setText("支付结果确认中");
        tvPrice.setText("¥" + data.price);
        tvTime.setText(data.time);
        tvOrderNo.setText(data.orderId);
        // The default branch covers CLASS and COURSE.
        switch (data.type) {
            case BOOK:
                getP().getBookPayStatus(data.orderId);
                break;
            case SERVICE:
                getP().getServicePayStatus(data.orderId);
                break;
            default:
                getP().getClassPayStatus(data.orderId);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public PayResultActivityPresenter newP() {
        return new PayResultActivityPresenter();
    }

    /** An order the server reports as unpaid, cancelled or timed out is not paid. */
    private static boolean isPaid(String orderStatus) {
        // A null status counts as unpaid; any other status, including one not listed here, counts
        // as paid. For example, "PAID" gives true and "OVERTIME" gives false.
        return orderStatus != null && !"UNPAY".equals(orderStatus)
                && !"CANCEL".equals(orderStatus) && !"OVERTIME".equals(orderStatus);
    }

    private void showState(boolean paid, String orderNo) {
        tvPayState.setText(paid ? "支付成功" : "支付未完成");
        // The server's order number replaces the stored order id only when it is non-empty.
        if (!TextUtils.isEmpty(orderNo)) {
            tvOrderNo.setText(orderNo);
        }
    }

    public void onBookResult(BookPayStateBean bean) {
        showState(isPaid(bean.orderStatus), bean.orderNo);
        // Book orders also show the recipient, the phone number and the full address, joined
        // without separators.
        tvInfo.setText("收货人：" + bean.recipientName + " " + bean.phoneNumber + "\n"
                + bean.province + bean.city + bean.district + bean.detailAddress);
    }

    /** A class order is paid once the server gives it a pay time. */
    public void onCourseResult(ClassPayStateBean bean) {
        showState(!TextUtils.isEmpty(bean.payTime), bean.orderNo);
        // An empty wechatId leaves the info empty; otherwise it shows the student number, the
        // teacher's WeChat and the tips, with null tips shown as "".
        tvInfo.setText(TextUtils.isEmpty(bean.wechatId) ? "" : "学号：" + bean.studentNo
                + "\n请添加老师微信：" + bean.wechatId + "\n" + (bean.tips == null ? "" : bean.tips));
    }

    /**
     * Service orders set only the state and order number; the info text keeps its layout value.
     */
    public void onServiceResult(ServicePayStateBean bean) {
        showState(isPaid(bean.orderStatus), bean.orderNo);
    }

    /**
     * The finish button just closes this screen.
     */
    @OnClick(R.id.tv_finish)
    public void onViewClicked(View view) {
        finish();
    }
}
