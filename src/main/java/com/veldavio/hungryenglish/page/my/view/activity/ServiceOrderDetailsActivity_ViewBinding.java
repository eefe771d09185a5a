/*
 * Binds the views of an order-details screen onto fields of a ServiceOrderDetailsActivity and
 * wires three of them to its onViewClicked method. The constructor looks up every view by id in a
 * source view and assigns the fields in a fixed order. It also keeps the three clickable views in
 * its own fields. unbind later clears both the activity's fields and those listeners. It
 * implements butterknife's Unbinder, so it is built once the layout exists and unbound once when
 * the screen goes away.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ServiceOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ServiceOrderDetailsActivity target;

  /**
   * Holds the iv_customer view after binding so unbind can detach its click listener. The two
   * fields below do the same for tv_send and rlKefu.
   */
  private View view7f0a0344;

  private View view7f0a08ae;

  private View view7f0a05ac;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set or the required lookups fail.
   */
  public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source, and the AsType variants
   * also fail if the view is not of the given class. A layout change that drops or retypes one of
   * these ids therefore breaks binding at once instead of leaving a null field.
   */
  public ServiceOrderDetailsActivity_ViewBinding(final ServiceOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mVStatusBg = Utils.findRequiredView(source, R.id.v_status_bg, "field 'mVStatusBg'");
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvPriceTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_price_total_value, "field 'mTvPriceTotalValue'", TextView.class);
    target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
    target.mTvRealValue = Utils.findRequiredViewAsType(source, R.id.tv_real_value, "field 'mTvRealValue'", TextView.class);
    target.mTvOrderBhValue = Utils.findRequiredViewAsType(source, R.id.tv_order_bh_value, "field 'mTvOrderBhValue'", TextView.class);
    target.mTvOrderTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_time_value, "field 'mTvOrderTimeValue'", TextView.class);
    target.mTvOrderPayTimeKey = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time_key, "field 'mTvOrderPayTimeKey'", TextView.class);
    target.mTvOrderPayTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time_value, "field 'mTvOrderPayTimeValue'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mGroupTip = Utils.findRequiredViewAsType(source, R.id.group_tip, "field 'mGroupTip'", Group.class);
    // One view serves as both field and click target: it is found once, cast for the field, stored
    // for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'mIvCustomer' and method 'onViewClicked'");
    target.mIvCustomer = Utils.castView(view, R.id.iv_customer, "field 'mIvCustomer'", ImageView.class);
    view7f0a0344 = view;
    // DebouncingOnClickListener collapses rapid repeated taps. All three listeners pass the tapped
    // view to the same onViewClicked, which must tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view7f0a08ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clStatue = Utils.findRequiredViewAsType(source, R.id.clStatue, "field 'clStatue'", ConstraintLayout.class);
    target.gpPay = Utils.findRequiredViewAsType(source, R.id.gpPay, "field 'gpPay'", Group.class);
    view = Utils.findRequiredView(source, R.id.rlKefu, "field 'rlKefu' and method 'onViewClicked'");
    target.rlKefu = Utils.castView(view, R.id.rlKefu, "field 'rlKefu'", RelativeLayout.class);
    view7f0a05ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clView = Utils.findRequiredViewAsType(source, R.id.clView, "field 'clView'", ConstraintLayout.class);
  }

  /**
   * Order matters: target is read and cleared first, so a repeated call throws instead of touching
   * already-nulled fields.
   */
  @Override
  public void unbind() {
    ServiceOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after teardown.
    target.mVStatusBg = null;
    target.mIvIcon = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mTvPriceTotalValue = null;
    target.mTvCouponValue = null;
    target.mTvRealValue = null;
    target.mTvOrderBhValue = null;
    target.mTvOrderTimeValue = null;
    target.mTvOrderPayTimeKey = null;
    target.mTvOrderPayTimeValue = null;
    target.mTvTip = null;
    target.mGroupTip = null;
    target.mIvCustomer = null;
    target.mTvSend = null;
    target.clStatue = null;
    target.gpPay = null;
    target.rlKefu = null;
    target.clView = null;

    // The listeners capture target, so they are removed here; otherwise these views would still
    // hold listeners referring to the activity.
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a08ae.setOnClickListener(null);
    view7f0a08ae = null;
    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
  }
}
