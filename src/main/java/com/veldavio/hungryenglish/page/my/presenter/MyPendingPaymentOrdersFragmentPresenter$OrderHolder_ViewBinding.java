/*
 * Binds the two views an OrderHolder needs from one row's view tree, then clears them again. The
 * constructor looks up each id under source, casts it to the field's type and assigns it. unbind
 * nulls the same fields and forgets the holder.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyPendingPaymentOrdersFragmentPresenter$OrderHolder_ViewBinding implements Unbinder {
  private MyPendingPaymentOrdersFragmentPresenter.OrderHolder target;

  public MyPendingPaymentOrdersFragmentPresenter$OrderHolder_ViewBinding(MyPendingPaymentOrdersFragmentPresenter.OrderHolder target,
      View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPendingPaymentOrdersFragmentPresenter.OrderHolder target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.llContent = null;
  }
}
