/*
 * Fills the CourseFragment indicator and pager fields from the inflated layout, and sets them back
 * to null on unbind.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time if an id is missing or holds another view type.
    target.miView = Utils.findRequiredViewAsType(source, R.id.miView, "field 'miView'", MagicIndicator.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vpView, "field 'vpView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // Only the first unbind may run; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miView = null;
    target.vpView = null;
  }
}
