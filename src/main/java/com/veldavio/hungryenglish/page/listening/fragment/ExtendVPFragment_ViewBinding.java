/*
 * Connects ExtendVPFragment to its layout by finding the required indicator and pager views by id
 * and storing them in its fields. unbind nulls both fields and can only run once.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExtendVPFragment_ViewBinding implements Unbinder {
  private ExtendVPFragment target;

  @UiThread
  public ExtendVPFragment_ViewBinding(ExtendVPFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendVPFragment target = this.target;
    // A repeat unbind sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
