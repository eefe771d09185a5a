/*
 * Butter Knife binding for MyPendingPaymentOrdersDetailsActivity: the constructor finds each bound
 * id under a root view, stores it in the activity's fields, and wires the pay text's click to
 * onViewClicked. unbind undoes both, nulling the fields and removing the listener. A missing id or
 * a mismatched type fails at bind time with an exception whose message names the field, and for
 * the pay text the method as well.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyPendingPaymentOrdersDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private MyPendingPaymentOrdersDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener, which holds the activity.
     */
    private View viewImmediatePayment;

    public MyPendingPaymentOrdersDetailsActivity_ViewBinding(MyPendingPaymentOrdersDetailsActivity target) {
        // The root is the window's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener captures it.
     */
    public MyPendingPaymentOrdersDetailsActivity_ViewBinding(final MyPendingPaymentOrdersDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ibtBack = Utils.findRequiredViewAsType(source, R.id.ibt_back, "field 'ibtBack'", ImageButton.class);
        target.tvMyPendingPaymentOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tvMyPendingPaymentOrderTitle'", TextView.class);
        target.ivOrdersDetailLogisticsIcon = Utils.findRequiredViewAsType(source, R.id.iv_orders_detail_logistics_icon, "field 'ivOrdersDetailLogisticsIcon'", ImageView.class);
        target.tvOrderDetailPackageReceiptTypeYourself = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_receipt_type_yourself, "field 'tvOrderDetailPackageReceiptTypeYourself'", TextView.class);
        target.ivOrderDetailsItemTo = Utils.findRequiredViewAsType(source, R.id.iv_order_details_item_to, "field 'ivOrderDetailsItemTo'", ImageView.class);
        target.ivOrdersDetailAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_orders_detail_address_icon, "field 'ivOrdersDetailAddressIcon'", ImageView.class);
        target.tvOrderDetailPackageReceiptName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_receipt_name, "field 'tvOrderDetailPackageReceiptName'", TextView.class);
        target.tvOrderDetailPackageReceiptTel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_receipt_tel, "field 'tvOrderDetailPackageReceiptTel'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvOrderDetailPackageFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_freight, "field 'tvOrderDetailPackageFreight'", TextView.class);
        target.tvOrderDetailPackageFreightContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_freight_content, "field 'tvOrderDetailPackageFreightContent'", TextView.class);
        target.tvOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_number, "field 'tvOrderDetailNumber'", TextView.class);
        target.tvOrderDetailNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_number_content, "field 'tvOrderDetailNumberContent'", TextView.class);
        target.llModePayment = Utils.findRequiredViewAsType(source, R.id.ll_mode_payment, "field 'llModePayment'", LinearLayout.class);
        // Found once without a type, then cast for the field and reused for the listener, so both
        // refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment' and method 'onViewClicked'");
        target.tvImmediatePayment = Utils.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'", TextView.class);
        viewImmediatePayment = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread
        // re-enables them, which filters out double taps that would start SubmitOrderActivity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyPendingPaymentOrdersDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtBack = null;
        target.tvMyPendingPaymentOrderTitle = null;
        target.ivOrdersDetailLogisticsIcon = null;
        target.tvOrderDetailPackageReceiptTypeYourself = null;
        target.ivOrderDetailsItemTo = null;
        target.ivOrdersDetailAddressIcon = null;
        target.tvOrderDetailPackageReceiptName = null;
        target.tvOrderDetailPackageReceiptTel = null;
        target.llContent = null;
        target.tvOrderDetailPackageFreight = null;
        target.tvOrderDetailPackageFreightContent = null;
        target.tvOrderDetailNumber = null;
        target.tvOrderDetailNumberContent = null;
        target.llModePayment = null;
        target.tvImmediatePayment = null;

        // Removing the listener drops its captured reference to the activity before the view
        // reference itself is cleared.
        viewImmediatePayment.setOnClickListener(null);
        viewImmediatePayment = null;
    }
}
