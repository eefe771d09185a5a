/*
 * Uses ButterKnife to bind CouponActivity's indicator, pager and toolbar fields to their views,
 * and unbind sets them back to null. No click listeners are attached.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    target.mIndicatorCoupon = Utils.findRequiredViewAsType(source, R.id.indicator_coupon, "field 'mIndicatorCoupon'", MagicIndicator.class);
    target.mVpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'mVpCoupon'", ViewPager.class);
    target.mTitleToolBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mTitleToolBar'", TitleToolBar.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorCoupon = null;
    target.mVpCoupon = null;
    target.mTitleToolBar = null;
  }
}
