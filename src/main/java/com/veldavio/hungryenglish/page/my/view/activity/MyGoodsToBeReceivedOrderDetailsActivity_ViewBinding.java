/*
 * Connects MyGoodsToBeReceivedOrderDetailsActivity's annotated fields and its onViewClicked
 * handler to the views in its layout, and undoes all of it in unbind. The constructor looks up
 * each view by id under a root view; the three clickable views are first found as plain Views,
 * then cast and stored, and get a debouncing click listener that forwards to target.onViewClicked.
 * The other views are found and type-checked in one call. unbind clears every field on the
 * activity, then detaches the three listeners through the views this class kept. Views must be
 * found in a layout that contains every id, or construction throws.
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

public class MyGoodsToBeReceivedOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks an instance that has already
   * been unbound.
   */
  private MyGoodsToBeReceivedOrderDetailsActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove listeners after those fields have been set to null.
   */
  private View ibtBackView;

  private View tvApplyForRefundView;

  private View tvConfirmReceiptView;

  public MyGoodsToBeReceivedOrderDetailsActivity_ViewBinding(MyGoodsToBeReceivedOrderDetailsActivity target) {
    // The decor view is the lookup root, so this constructor must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it to call onViewClicked.
   */
  public MyGoodsToBeReceivedOrderDetailsActivity_ViewBinding(final MyGoodsToBeReceivedOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first because the same object serves as the field
    // value and as the listener host; the message names both uses so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.ibt_back, "field 'ibtBack' and method 'onViewClicked'");
    target.ibtBack = Utils.castView(view, R.id.ibt_back, "field 'ibtBack'", ImageButton.class);
    ibtBackView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and type-checked in one call and need no stored
    // reference, since unbind only has to null their fields.
    target.tvMyGoodsToReceivedOrderDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tvMyGoodsToReceivedOrderDetailsTitle'", TextView.class);
    target.tvOrderDetailWaitingForBuyerToPay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_waiting_for_buyer_to_pay, "field 'tvOrderDetailWaitingForBuyerToPay'", TextView.class);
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
    // Same lookup, cast, store and listen sequence as the back button, for the refund view.
    view = Utils.findRequiredView(source, R.id.tv_apply_for_refund, "field 'tvApplyForRefund' and method 'onViewClicked'");
    target.tvApplyForRefund = Utils.castView(view, R.id.tv_apply_for_refund, "field 'tvApplyForRefund'", TextView.class);
    tvApplyForRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same sequence again for the confirm-receipt view, the last of the three that route into
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
    target.tvConfirmReceipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    tvConfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyGoodsToBeReceivedOrderDetailsActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes this instance unusable even if a later step
    // throws.
    this.target = null;

    target.ibtBack = null;
    target.tvMyGoodsToReceivedOrderDetailsTitle = null;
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
    target.tvApplyForRefund = null;
    target.tvConfirmReceipt = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and through
    // them to the activity, so the activity is not kept alive by its own views.
    ibtBackView.setOnClickListener(null);
    ibtBackView = null;
    tvApplyForRefundView.setOnClickListener(null);
    tvApplyForRefundView = null;
    tvConfirmReceiptView.setOnClickListener(null);
    tvConfirmReceiptView = null;
  }
}
