/*
 * Order submission screen. It titles the page, lets the presenter build the order content inside
 * llContent, and opens a payment-method choice popup when the submit button is tapped. The click
 * only shows that popup; no order is sent from this class.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.SubmitOrderActivityPresenter;
import com.veldavio.hungryenglish.page.my.widget.PaymentMethodSelectionTips;
import com.valrovex.common.base.BaseActivity2;

public class SubmitOrderActivity extends BaseActivity2<SubmitOrderActivityPresenter> {


    @BindView(R.id.ibt_back)
    ImageButton ibtBack;
    @BindView(R.id.tv_discover_title)
    TextView tvSubmitOrderTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Binds the annotated fields to this activity's views before the lines below use them.
        ButterKnife.bind(this);
        // The title comes from a fixed literal, not a string resource.
        tvSubmitOrderTitle.setText("提交订单");

        // The presenter gets the activity as context plus the container, and fills the container
        // itself.
        getP().initContentView(this,llContent);

    }

    @Override
    public SubmitOrderActivityPresenter newP() {
        return new SubmitOrderActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }


    @OnClick(R.id.tv_submit_order)
    public void onViewClicked() {
        showPaymentMethodSelectionTips();
    }

    private void showPaymentMethodSelectionTips() {

        XPopup.Builder builder = new XPopup.Builder(this);
        PaymentMethodSelectionTips tips = new PaymentMethodSelectionTips(this);
        // asCustom returns a BasePopupView, and the cast assumes it is the popup passed in.
        tips = (PaymentMethodSelectionTips) builder.asCustom(tips);

        // Each tap builds and shows a new popup; earlier ones are not reused.
        tips.show();
    }
}
