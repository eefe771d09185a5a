/*
 * Assigns the three views the activity declares with @BindView by looking each one up by id under
 * a root view, and clears those fields again in unbind. The one-argument constructor uses the
 * window's decor view as that root, so the content view must already be set. unbind may run only
 * once per instance.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the whole window as the lookup root, which works only after the activity's layout has
    // been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view is not of the requested type, so a layout
    // change surfaces at bind time instead of as a later null field.
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mIndicatorCollection = Utils.findRequiredViewAsType(source, R.id.indicator_collection, "field 'mIndicatorCollection'", MagicIndicator.class);
    target.mVpCollection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'mVpCollection'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mIndicatorCollection = null;
    target.mVpCollection = null;
  }
}
