/*
 * Binds CourseOrderActivity's indicator and pager fields to the views with ids indicator and vp,
 * and unbind nulls them again. It sets up no click handling.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseOrderActivity_ViewBinding implements Unbinder {
  private CourseOrderActivity target;

  public CourseOrderActivity_ViewBinding(CourseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseOrderActivity_ViewBinding(CourseOrderActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws IllegalStateException here.
    target.mIndicatorCourseOrder = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorCourseOrder'", MagicIndicator.class);
    target.mVpCourseOrder = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVpCourseOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseOrderActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorCourseOrder = null;
    target.mVpCourseOrder = null;
  }
}
