/*
 * Binds LookPointListActivity's top view, title bar, tab indicator and pager by id and clears them
 * in unbind; no click listeners are set. The one-argument constructor searches the window's decor
 * view. Each lookup throws if its id is missing, and the typed ones also throw on a type mismatch,
 * naming the field.
 */
package com.veldavio.hungryenglish.page.look.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LookPointListActivity_ViewBinding implements Unbinder {
  private LookPointListActivity target;

  public LookPointListActivity_ViewBinding(LookPointListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookPointListActivity_ViewBinding(LookPointListActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTtbTitle = Utils.findRequiredViewAsType(source, R.id.ttb_title, "field 'mTtbTitle'", TitleToolBar.class);
    target.mIndicatorLook = Utils.findRequiredViewAsType(source, R.id.indicator_look, "field 'mIndicatorLook'", MagicIndicator.class);
    target.mVpLook = Utils.findRequiredViewAsType(source, R.id.vp_look, "field 'mVpLook'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LookPointListActivity target = this.target;
    // A repeated unbind throws. Nulling target first drops the binder's hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTtbTitle = null;
    target.mIndicatorLook = null;
    target.mVpLook = null;
  }
}
