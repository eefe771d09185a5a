/*
 * Binds the fragment's RecyclerView and TwinklingRefreshLayout fields to their views, found by id
 * in the inflated layout. findRequiredViewAsType fails if a view is missing or of the wrong type.
 * unbind clears both fields and the target, so a second call throws.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class MyAllOrdersFragment_ViewBinding implements Unbinder {
  private MyAllOrdersFragment target;

  public MyAllOrdersFragment_ViewBinding(MyAllOrdersFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_my_all_orders_list, "field 'rvView'", RecyclerView.class);
    target.rfView = Utils.findRequiredViewAsType(source, R.id.refreshLayout_fragment_my_all_orders_list, "field 'rfView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAllOrdersFragment target = this.target;
    // The target is nulled before the fields are cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.rfView = null;
  }
}
