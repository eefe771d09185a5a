/*
 * Connects CourseOrderDetailsActivity to its layout. Each annotated field is set to the view found
 * by id in a source view, and five clickable views are wired to onViewClicked through debouncing
 * listeners. Those five views are also kept in private fields so that unbind can detach their
 * listeners after clearing every field it set on the target. Binding must happen after the layout
 * is in place, because each lookup is required, and unbind may run only once.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

/**
 * Implementing Unbinder lets the owner hold this object and call unbind when the activity's views
 * are released.
 */
public class CourseOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, and unbind uses it to detect a second
   * call.
   */
  private CourseOrderDetailsActivity target;

  /**
   * These fields hold the clickable views so that unbind can remove the listeners set here,
   * including on views that have no field in the activity.
   */
  private View view7f0a07bc;

  private View view7f0a0344;

  private View view7f0a08ae;

  private View view7f0a074f;

  private View view7f0a080c;

  /**
   * With no explicit source, the window's decor view is searched, so the content layout must
   * already be set.
   */
  public CourseOrderDetailsActivity_ViewBinding(CourseOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. A missing id makes ButterKnife throw an exception whose
   * message includes the quoted description, so layout and annotations must change together.
   */
  public CourseOrderDetailsActivity_ViewBinding(final CourseOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_cancel is both a field and a click target, so it is found untyped, kept for unbind, and
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f0a07bc = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // moved on, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are looked up and type-checked in one call, and no listener is kept for them.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'mTvGroupNum'", TextView.class);
    target.mTvGroupDifference = Utils.findRequiredViewAsType(source, R.id.tv_group_difference, "field 'mTvGroupDifference'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCourseTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_course_time_value, "field 'mTvCourseTimeValue'", TextView.class);
    target.mTvWeChatValue = Utils.findRequiredViewAsType(source, R.id.tv_we_chat_value, "field 'mTvWeChatValue'", TextView.class);
    target.mGroupCourse = Utils.findRequiredViewAsType(source, R.id.group_course, "field 'mGroupCourse'", Group.class);
    target.mTvPriceTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_price_total_value, "field 'mTvPriceTotalValue'", TextView.class);
    target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
    target.mTvRealValue = Utils.findRequiredViewAsType(source, R.id.tv_real_value, "field 'mTvRealValue'", TextView.class);
    target.mTvOrderBhValue = Utils.findRequiredViewAsType(source, R.id.tv_order_bh_value, "field 'mTvOrderBhValue'", TextView.class);
    target.mTvOrderTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_time_value, "field 'mTvOrderTimeValue'", TextView.class);
    target.mTvOrderPayTimeKey = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time_key, "field 'mTvOrderPayTimeKey'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mGroupTip = Utils.findRequiredViewAsType(source, R.id.group_tip, "field 'mGroupTip'", Group.class);
    // The customer icon is wired the same way as tv_cancel. It is the one click that onViewClicked
    // handles before any data is loaded.
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'mIvCustomer' and method 'onViewClicked'");
    target.mIvCustomer = Utils.castView(view, R.id.iv_customer, "field 'mIvCustomer'", ImageView.class);
    view7f0a0344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view7f0a08ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // group_group, gpFail, gpSuccess, gpPay and clView are the containers whose visibility
    // onDataSuccess switches by order status.
    target.group_group = Utils.findRequiredViewAsType(source, R.id.group_group, "field 'group_group'", Group.class);
    target.gpFail = Utils.findRequiredViewAsType(source, R.id.gpFail, "field 'gpFail'", Group.class);
    target.gpSuccess = Utils.findRequiredViewAsType(source, R.id.gpSuccess, "field 'gpSuccess'", Group.class);
    target.gpPay = Utils.findRequiredViewAsType(source, R.id.gpPay, "field 'gpPay'", Group.class);
    target.clView = Utils.findRequiredViewAsType(source, R.id.clView, "field 'clView'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_url, "field 'ivImg'", ImageView.class);
    // rootView is bound as a plain View with no cast, matching its declared type.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // tvEnterClass has no field in the activity, so only the click listener is attached and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvEnterClass, "method 'onViewClicked'");
    view7f0a074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_id_value is also click-only; the activity writes its text by id, not through a field.
    view = Utils.findRequiredView(source, R.id.tv_id_value, "method 'onViewClicked'");
    view7f0a080c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, since target is already null.
   */
  @Override
  public void unbind() {
    CourseOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips even if a later step fails.
    this.target = null;

    // Nulling the fields keeps the activity from referring to views after unbinding.
    target.mTvCancel = null;
    target.mTvStatus = null;
    target.mTvGroupNum = null;
    target.mTvGroupDifference = null;
    target.mTvTime = null;
    target.tv_name = null;
    target.mTvContent = null;
    target.mTvPeriod = null;
    target.mTvPrice = null;
    target.mTvCourseTimeValue = null;
    target.mTvWeChatValue = null;
    target.mGroupCourse = null;
    target.mTvPriceTotalValue = null;
    target.mTvCouponValue = null;
    target.mTvRealValue = null;
    target.mTvOrderBhValue = null;
    target.mTvOrderTimeValue = null;
    target.mTvOrderPayTimeKey = null;
    target.mTvTip = null;
    target.mGroupTip = null;
    target.mIvCustomer = null;
    target.mTvSend = null;
    target.group_group = null;
    target.gpFail = null;
    target.gpSuccess = null;
    target.gpPay = null;
    target.clView = null;
    target.ivImg = null;
    target.rootView = null;

    // Removing each listener releases the anonymous classes that hold the activity, and the saved
    // views are then dropped.
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a08ae.setOnClickListener(null);
    view7f0a08ae = null;
    view7f0a074f.setOnClickListener(null);
    view7f0a074f = null;
    view7f0a080c.setOnClickListener(null);
    view7f0a080c = null;
  }
}
