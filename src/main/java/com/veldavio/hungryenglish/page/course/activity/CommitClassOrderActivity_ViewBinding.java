/*
 * Connects CommitClassOrderActivity's public view fields to the views of its layout and routes
 * taps on rlCoupon and tvBuy to the activity's onClick. The constructor looks up each required
 * view and assigns it to the activity. unbind then nulls every field and removes both click
 * listeners. Bindings can be cleared only once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class CommitClassOrderActivity_ViewBinding implements Unbinder {
  private CommitClassOrderActivity target;

  private View rlCouponView;

  private View tvBuyView;

  public CommitClassOrderActivity_ViewBinding(CommitClassOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommitClassOrderActivity_ViewBinding(final CommitClassOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description when the id is missing from the layout;
    // the view is also kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rlCoupon, "field 'rlCoupon' and method 'onClick'");
    target.rlCoupon = Utils.castView(view, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    // Both clickable views call the same onClick, which tells them apart by view id; the
    // debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tvClassContent, "field 'tvClassContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitClassOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCoupon = null;
    target.tvBuy = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivImg1 = null;
    target.tvClassName = null;
    target.tvClassContent = null;
    target.tvPrice = null;
    target.tvTag = null;
    target.tvAllPrice = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
