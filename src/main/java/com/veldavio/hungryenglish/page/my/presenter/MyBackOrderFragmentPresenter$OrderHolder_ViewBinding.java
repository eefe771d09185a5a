/*
 * Binds an OrderHolder's fields to views inside its item layout. The constructor looks up
 * item_tv_order_number and ll_content in source and assigns them; unbind clears both fields and
 * the target.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyBackOrderFragmentPresenter$OrderHolder_ViewBinding implements Unbinder {
  private MyBackOrderFragmentPresenter.OrderHolder target;

  public MyBackOrderFragmentPresenter$OrderHolder_ViewBinding(MyBackOrderFragmentPresenter.OrderHolder target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyBackOrderFragmentPresenter.OrderHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.llContent = null;
  }
}
