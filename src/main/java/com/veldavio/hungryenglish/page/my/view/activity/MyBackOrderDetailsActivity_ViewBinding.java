/*
 * Finds the order-detail screen's header, status, delivery, receiver, freight, order-number and
 * payment views under a root view and stores them in the matching fields of
 * MyBackOrderDetailsActivity. No click listeners are attached, so the binding keeps no view
 * references of its own. unbind only clears the activity fields, and it may be called once.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyBackOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; unbind sets this to null so that a second call can be detected.
   */
  private MyBackOrderDetailsActivity target;

  @UiThread
  public MyBackOrderDetailsActivity_ViewBinding(MyBackOrderDetailsActivity target) {
    // The decor view root makes lookups span the whole window, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBackOrderDetailsActivity_ViewBinding(MyBackOrderDetailsActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if an id is missing or the view has the wrong type, and
    // the quoted field name goes into that error message.
    target.ibtBack = Utils.findRequiredViewAsType(source, R.id.ibt_back, "field 'ibtBack'", ImageButton.class);
    // The title field is bound to tv_discover_title, not to an id matching its own name.
    target.tvMyBackOrderDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tvMyBackOrderDetailsTitle'", TextView.class);
    target.tvOrderDetailWaitingForBuyerToPay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_waiting_for_buyer_to_pay, "field 'tvOrderDetailWaitingForBuyerToPay'", TextView.class);
    target.ivOrdersDetailLogisticsIcon = Utils.findRequiredViewAsType(source, R.id.iv_orders_detail_logistics_icon, "field 'ivOrdersDetailLogisticsIcon'", ImageView.class);
    target.tvOrderDetailPackageReceiptTypeYourself = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_receipt_type_yourself, "field 'tvOrderDetailPackageReceiptTypeYourself'", TextView.class);
    target.ivOrderDetailsItemTo = Utils.findRequiredViewAsType(source, R.id.iv_order_details_item_to, "field 'ivOrderDetailsItemTo'", ImageView.class);
    target.ivOrdersDetailAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_orders_detail_address_icon, "field 'ivOrdersDetailAddressIcon'", ImageView.class);
    target.tvOrderDetailPackageReceiptName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_receipt_name, "field 'tvOrderDetailPackageReceiptName'", TextView.class);
    target.tvOrderDetailPackageReceiptTel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_receipt_tel, "field 'tvOrderDetailPackageReceiptTel'", TextView.class);
    // llContent is the container that the activity later passes to its presenter.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOrderDetailPackageFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_freight, "field 'tvOrderDetailPackageFreight'", TextView.class);
    target.tvOrderDetailPackageFreightContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_package_freight_content, "field 'tvOrderDetailPackageFreightContent'", TextView.class);
    target.tvOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_number, "field 'tvOrderDetailNumber'", TextView.class);
    target.tvOrderDetailNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_number_content, "field 'tvOrderDetailNumberContent'", TextView.class);
    target.llModePayment = Utils.findRequiredViewAsType(source, R.id.ll_mode_payment, "field 'llModePayment'", LinearLayout.class);
  }

  /**
   * Because no listeners were attached, unbind has only the activity fields to clear.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBackOrderDetailsActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields set in the constructor are set to null here, so the activity holds no
    // views afterwards.
    target.ibtBack = null;
    target.tvMyBackOrderDetailsTitle = null;
    target.tvOrderDetailWaitingForBuyerToPay = null;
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
  }
}
