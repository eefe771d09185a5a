/*
 * Pending-payment order detail page: initData binds the views, sets the title text and hands the
 * llContent container to the presenter, which fills it. Tapping the pay text opens
 * SubmitOrderActivity through the @OnClick method rather than a listener set by hand.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyPendingPaymentOrdersDetailsActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

public class MyPendingPaymentOrdersDetailsActivity extends BaseActivity2<MyPendingPaymentOrdersDetailsActivityPresenter> {
    @BindView(R.id.tv_discover_title)
    TextView tvMyPendingPaymentOrderTitle;
    @BindView(R.id.iv_orders_detail_logistics_icon)
    ImageView ivOrdersDetailLogisticsIcon;
    @BindView(R.id.tv_order_detail_package_receipt_type_yourself)
    TextView tvOrderDetailPackageReceiptTypeYourself;
    @BindView(R.id.iv_order_details_item_to)
    ImageView ivOrderDetailsItemTo;
    @BindView(R.id.iv_orders_detail_address_icon)
    ImageView ivOrdersDetailAddressIcon;
    @BindView(R.id.tv_order_detail_package_receipt_name)
    TextView tvOrderDetailPackageReceiptName;
    @BindView(R.id.tv_order_detail_package_receipt_tel)
    TextView tvOrderDetailPackageReceiptTel;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_order_detail_package_freight)
    TextView tvOrderDetailPackageFreight;
    @BindView(R.id.tv_order_detail_package_freight_content)
    TextView tvOrderDetailPackageFreightContent;
    @BindView(R.id.tv_order_detail_number)
    TextView tvOrderDetailNumber;
    @BindView(R.id.tv_order_detail_number_content)
    TextView tvOrderDetailNumberContent;
    @BindView(R.id.ll_mode_payment)
    LinearLayout llModePayment;
    @BindView(R.id.tv_immediate_payment)
    TextView tvImmediatePayment;
    /**
     * Bound, but this class gives it no listener.
     */
    @BindView(R.id.ibt_back)
    ImageButton ibtBack;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the next lines, which read bound fields.
        ButterKnife.bind(this);
        tvMyPendingPaymentOrderTitle.setText("订单详情");
        // Passes this activity along with the container; which rows appear is up to the presenter.
        getP().initContentView(this, llContent);
    }

    @Override
    public MyPendingPaymentOrdersDetailsActivityPresenter newP() {
        return new MyPendingPaymentOrdersDetailsActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pending_payment_orders_details;
    }
    @OnClick(R.id.tv_immediate_payment)
    public void onViewClicked() {
        // No extras are attached, so SubmitOrderActivity gets nothing about this order from here.
        startActivity(new Intent(MyPendingPaymentOrdersDetailsActivity.this, SubmitOrderActivity.class));
    }
}
