/*
 * Butter Knife binding for MyOrdersDetailsCompletedActivity: the constructor looks up each bound
 * id under a root view and writes the result into the activity's fields, and unbind later sets
 * them all back to null. findRequiredViewAsType throws if an id is missing from the layout or the
 * view has another type, so the layout and the field types must stay in step. Only view fields are
 * touched; bean, adapter, api and handler are left as they are.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyOrdersDetailsCompletedActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind nulls it, so a second unbind throws.
     */
    private MyOrdersDetailsCompletedActivity target;

    public MyOrdersDetailsCompletedActivity_ViewBinding(MyOrdersDetailsCompletedActivity target) {
        // Uses the window's decor view as root, so the content view must already be set when this
        // runs, as it is by initData.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrdersDetailsCompletedActivity_ViewBinding(MyOrdersDetailsCompletedActivity target, View source) {
        this.target = target;

        target.ivOrdersDetailLogisticsIcon = Utils.findRequiredViewAsType(source, R.id.iv_orders_detail_logistics_icon, "field 'ivOrdersDetailLogisticsIcon'", ImageView.class);
        target.tvOrderDetailPackageReceiptTypeYourself = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_receipt_type_yourself, "field 'tvOrderDetailPackageReceiptTypeYourself'", TextView.class);
        target.ivOrderDetailsItemTo = Utils.findRequiredViewAsType(source, R.id.iv_order_details_item_to, "field 'ivOrderDetailsItemTo'", ImageView.class);
        target.ivOrdersDetailAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_orders_detail_address_icon, "field 'ivOrdersDetailAddressIcon'", ImageView.class);

        target.tvOrderDetailPackageFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_freight, "field 'tvOrderDetailPackageFreight'", TextView.class);
        target.tvOrderDetailPackageFreightContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_freight_content, "field 'tvOrderDetailPackageFreightContent'", TextView.class);
        target.tvOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_number, "field 'tvOrderDetailNumber'", TextView.class);
        target.cdView = Utils.findRequiredViewAsType(source, R.id.cdView, "field 'cdView'", CardView.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", TextView.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", TextView.class);
        // Plain View lookup with no cast, matching the field's View type.
        target.clickView = Utils.findRequiredView(source, R.id.click_lin, "field 'clickView'");
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RecyclerView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.orderOverTime = Utils.findRequiredViewAsType(source, R.id.order_overtime, "field 'orderOverTime'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled.
        MyOrdersDetailsCompletedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be collected even if the activity object
        // outlives its layout.
        target.ivOrdersDetailLogisticsIcon = null;
        target.tvOrderDetailPackageReceiptTypeYourself = null;
        target.ivOrderDetailsItemTo = null;
        target.ivOrdersDetailAddressIcon = null;

        target.tvOrderDetailPackageFreight = null;
        target.tvOrderDetailPackageFreightContent = null;
        target.tvOrderDetailNumber = null;
        target.cdView = null;
        target.btn1 = null;
        target.btn2 = null;
        target.clickView = null;
        target.ll_content = null;
        target.tvState = null;
        target.orderOverTime = null;
        target.tvTotalPrice = null;
    }
}
