/*
 * Binds the order-number text and content container of each order-list row from the row's root
 * view, and releases both references on unbind. Construction fails if either id is missing, and
 * unbind is allowed only once.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyOrdersListFragmentPresenter$OrderHolder_ViewBinding implements Unbinder {
  private MyOrdersListFragmentPresenter.OrderHolder target;

  public MyOrdersListFragmentPresenter$OrderHolder_ViewBinding(MyOrdersListFragmentPresenter.OrderHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class, and the quoted name appears in that error.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrdersListFragmentPresenter.OrderHolder target = this.target;
    // After the first unbind, target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.llContent = null;
  }
}
