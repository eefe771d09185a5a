/*
 * Assigns MyOrdersActivity's indicator and pager fields by looking up their ids under a root view,
 * and clears both fields in unbind. The one-argument constructor uses the window's decor view as
 * that root. ButterKnife throws at construction if either id is missing or has the wrong type, and
 * unbind may run only once.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    // Works only after the activity's content view is set, since the views are searched under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    target.magicIndicatorMyOrders = Utils.findRequiredViewAsType(source, R.id.magic_indicator_my_orders, "field 'magicIndicatorMyOrders'", MagicIndicator.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_my_orders, "field 'vpView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second unbind fails here rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorMyOrders = null;
    target.vpView = null;
  }
}
