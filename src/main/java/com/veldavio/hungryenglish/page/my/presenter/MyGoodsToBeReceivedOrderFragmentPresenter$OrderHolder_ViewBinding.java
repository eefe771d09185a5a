/*
 * Binds the order-number text and the content container of each goods-to-be-received order row
 * from the row's root view, and clears both fields again on unbind. The constructor looks up both
 * views by id, and unbind may run only once per binding.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyGoodsToBeReceivedOrderFragmentPresenter$OrderHolder_ViewBinding implements Unbinder {
  private MyGoodsToBeReceivedOrderFragmentPresenter.OrderHolder target;

  public MyGoodsToBeReceivedOrderFragmentPresenter$OrderHolder_ViewBinding(MyGoodsToBeReceivedOrderFragmentPresenter.OrderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyGoodsToBeReceivedOrderFragmentPresenter.OrderHolder target = this.target;
    // A second unbind finds target already null and throws rather than succeeding quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.llContent = null;
  }
}
