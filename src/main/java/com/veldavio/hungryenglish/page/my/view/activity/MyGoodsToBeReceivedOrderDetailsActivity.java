/*
 * Shows the details of one order that is waiting to be received. initData binds the declared views
 * with ButterKnife, sets the page title and lets the presenter add one row per item into
 * llContent. Taps on the back button and the refund and confirm-receipt buttons all reach
 * onViewClicked, which branches on the tapped view's id.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyGoodsToBeReceivedOrderDetailsActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

/**
 * Description: 我的-待收货-订单详情
 */
public class MyGoodsToBeReceivedOrderDetailsActivity extends BaseActivity2<MyGoodsToBeReceivedOrderDetailsActivityPresenter> {
    @BindView(R.id.ibt_back)
    ImageButton ibtBack;
    @BindView(R.id.tv_discover_title)
    TextView tvMyGoodsToReceivedOrderDetailsTitle;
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
    @BindView(R.id.tv_apply_for_refund)
    TextView tvApplyForRefund;
    @BindView(R.id.tv_confirm_receipt)
    TextView tvConfirmReceipt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_goods_to_be_received_order_details;
    }

    @Override
    public MyGoodsToBeReceivedOrderDetailsActivityPresenter newP() {
        return new MyGoodsToBeReceivedOrderDetailsActivityPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field is null until it runs and the
        // next two statements use tvMyGoodsToReceivedOrderDetailsTitle and llContent.
        ButterKnife.bind(this);
        // The title view is shared by id with other screens, so its text is set here; the
        // presenter then fills llContent, which is passed in as the parent for the item rows.
        tvMyGoodsToReceivedOrderDetailsTitle.setText("订单详情");
        //动态添加商品item
        getP().initContentView(this,llContent);
    }

    /**
     * One handler serves three ids; the binding class attaches a debouncing listener to each view
     * that forwards the tapped view to this method.
     */
    @OnClick({R.id.ibt_back, R.id.tv_apply_for_refund, R.id.tv_confirm_receipt})
    public void onViewClicked(View view) {
        // The case is chosen by the id of the view passed in, so a tap on the refund text arrives
        // as R.id.tv_apply_for_refund.
        switch (view.getId()) {
            case R.id.ibt_back:
                break;
            case R.id.tv_apply_for_refund:
                break;
            case R.id.tv_confirm_receipt:
                break;
        }
    }


}
