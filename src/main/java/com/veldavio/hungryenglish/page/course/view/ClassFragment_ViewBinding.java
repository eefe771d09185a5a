/*
 * Connects the ClassFragment fields to views in the inflated layout by id, and clears them again
 * when the view is released.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.youth.banner.Banner;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  /**
   * Each lookup is required, so the call fails at bind time if the layout lacks one of these ids
   * or holds another view type.
   */
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'banner'", Banner.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.bannerLin = Utils.findRequiredViewAsType(source, R.id.home_banner_indicator, "field 'bannerLin'", LinearLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvView = null;
    target.bannerLin = null;
    target.rlView = null;
  }
}
