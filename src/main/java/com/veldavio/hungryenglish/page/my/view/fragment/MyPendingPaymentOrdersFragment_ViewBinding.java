/*
 * Binds the two views that MyPendingPaymentOrdersFragment reads, its order list RecyclerView and
 * its TwinklingRefreshLayout, from a source view into the fragment's fields, and clears them again
 * on unbind. The constructor needs a view tree that holds both ids, and unbind may run only once
 * per instance.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class MyPendingPaymentOrdersFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it becomes null once unbind has run, which is how
   * a second call is detected.
   */
  private MyPendingPaymentOrdersFragment target;

  @UiThread
  public MyPendingPaymentOrdersFragment_ViewBinding(MyPendingPaymentOrdersFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing either view fails here and not later.
    target.rvFragmentMyPendingPaymentOrdersList = Utils.findRequiredViewAsType(source, R.id.rv_fragment_my_pending_payment_orders_list, "field 'rvFragmentMyPendingPaymentOrdersList'", RecyclerView.class);
    target.refreshLayoutFragmentMyPendingPaymentOrders = Utils.findRequiredViewAsType(source, R.id.refreshLayout_fragment_my_pending_payment_orders, "field 'refreshLayoutFragmentMyPendingPaymentOrders'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPendingPaymentOrdersFragment target = this.target;
    // A second unbind on the same instance throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code touching them after unbind sees
    // null.
    target.rvFragmentMyPendingPaymentOrdersList = null;
    target.refreshLayoutFragmentMyPendingPaymentOrders = null;
  }
}
