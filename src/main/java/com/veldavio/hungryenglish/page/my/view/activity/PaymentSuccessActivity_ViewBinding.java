/*
 * Binds the payment-success screen's back button, title and two buttons to the activity's fields.
 * It sends clicks on the "my orders" and "continue shopping" buttons to the activity's
 * onViewClicked. Each view is found by id under the source view and cast to its field's type.
 * Utils throws if a view is missing or has the wrong type, so the layout must contain all four
 * ids. Only the two clicked views are kept in fields, so that unbind can remove their listeners.
 * unbind then nulls every bound field on the activity. A second unbind call throws because target
 * is already cleared.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  private View btnMyOrdersView;

  private View btnContinueShoppingView;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The back button only gets a field here; unlike the two buttons below, no listener is
    // attached to it.
    target.ibtBack = Utils.findRequiredViewAsType(source, R.id.ibt_back, "field 'ibtBack'", ImageButton.class);
    target.tvPaymentSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tvPaymentSuccessTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_orders, "field 'btnMyOrders' and method 'onViewClicked'");
    target.btnMyOrders = Utils.castView(view, R.id.btn_my_orders, "field 'btnMyOrders'", Button.class);
    btnMyOrdersView = view;
    // Debouncing stops a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_shopping, "field 'btnContinueShopping' and method 'onViewClicked'");
    target.btnContinueShopping = Utils.castView(view, R.id.btn_continue_shopping, "field 'btnContinueShopping'", Button.class);
    btnContinueShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    // Reading target into a local and nulling the field first turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtBack = null;
    target.tvPaymentSuccessTitle = null;
    target.btnMyOrders = null;
    target.btnContinueShopping = null;

    btnMyOrdersView.setOnClickListener(null);
    btnMyOrdersView = null;
    btnContinueShoppingView.setOnClickListener(null);
    btnContinueShoppingView = null;
  }
}
