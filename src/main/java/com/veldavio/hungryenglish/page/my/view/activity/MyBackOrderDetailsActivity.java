/*
 * Shows an order's details. The layout provides the header, status, delivery, freight,
 * order-number and payment sections. initData binds the views, sets the header title and hands the
 * content container to MyBackOrderDetailsActivityPresenter to fill. No click handling is set up
 * here, so the screen only displays what the presenter adds.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyBackOrderDetailsActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

/**
 * 订单详情页面
 */
public class MyBackOrderDetailsActivity extends BaseActivity2<MyBackOrderDetailsActivityPresenter> {

    @BindView(R.id.ibt_back)
    ImageButton ibtBack;
    @BindView(R.id.tv_discover_title)
    TextView tvMyBackOrderDetailsTitle;
    @BindView(R.id.tv_order_detail_waiting_for_buyer_to_pay)
    TextView tvOrderDetailWaitingForBuyerToPay;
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
    /**
     * Container that initData passes to the presenter together with this activity as context.
     */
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


    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding runs first so the fields used in the next two lines are set before they are
        // touched.
        ButterKnife.bind(this);
        // The title text is fixed here and not taken from the order data.
        tvMyBackOrderDetailsTitle.setText("订单详情");
        // The presenter receives the activity and the container, and it decides what goes into
        // llContent.
        getP().initContentView(this,llContent);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_back_order_details;
    }

    @Override
    public MyBackOrderDetailsActivityPresenter newP() {
        return new MyBackOrderDetailsActivityPresenter();
    }



}
