/*
 * Binds the service-order screen's toolbar, tab indicator and view pager to the activity's fields.
 * There are no click listeners, so unbind only nulls the three fields after its guard. Each view
 * is required; a missing id or a wrong type makes Utils throw during construction.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceOrderActivity_ViewBinding implements Unbinder {
  private ServiceOrderActivity target;

  @UiThread
  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target) {
    // Uses the decor view as the root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target, View source) {
    this.target = target;

    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderActivity target = this.target;
    // This guard makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mIndicator = null;
    target.mVp = null;
  }
}
