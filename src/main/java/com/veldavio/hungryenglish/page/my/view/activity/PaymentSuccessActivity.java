/*
 * Shows the payment-success screen with the activity_payment_success layout and a fixed title. Its
 * two buttons each show a short toast. getLayoutId, newP and initData override BaseActivity2
 * hooks. Fields are bound by ButterKnife inside initData.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.PaymentSuccessActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

public class PaymentSuccessActivity extends BaseActivity2<PaymentSuccessActivityPresenter> {

    @BindView(R.id.ibt_back)
    ImageButton ibtBack;
    @BindView(R.id.tv_discover_title)
    TextView tvPaymentSuccessTitle;
    @BindView(R.id.btn_my_orders)
    Button btnMyOrders;
    @BindView(R.id.btn_continue_shopping)
    Button btnContinueShopping;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding must run before the title is set, because tvPaymentSuccessTitle stays null until
        // it is bound.
        ButterKnife.bind(this);

        tvPaymentSuccessTitle.setText("支付成功");
    }

    @Override
    public PaymentSuccessActivityPresenter newP() {
        return new PaymentSuccessActivityPresenter();
    }

    /**
     * The back button is bound as a field but is not listed here, so this class attaches no click
     * handling to it.
     */
    @OnClick({R.id.btn_continue_shopping, R.id.btn_my_orders})
    public void onViewClicked(View view) {
        // Only the two listed ids reach this switch; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.btn_continue_shopping:
                Toast.makeText(this, "点击了继续购物", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_my_orders:
                Toast.makeText(this, "点击了我的订单", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
