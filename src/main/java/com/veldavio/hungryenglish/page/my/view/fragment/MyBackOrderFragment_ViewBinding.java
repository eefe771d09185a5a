/*
 * Binds MyBackOrderFragment's list RecyclerView and refresh layout fields to their views by id in
 * the given source view, requiring each to exist with the stated type. unbind releases the target
 * and sets both fields to null so the fragment stops holding the views. It can run once; after
 * that the missing target makes it throw IllegalStateException.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class MyBackOrderFragment_ViewBinding implements Unbinder {
  private MyBackOrderFragment target;

  public MyBackOrderFragment_ViewBinding(MyBackOrderFragment target, View source) {
    this.target = target;

    target.rvFragmentMyBackOrdersList = Utils.findRequiredViewAsType(source, R.id.rv_fragment_my_back_orders_list, "field 'rvFragmentMyBackOrdersList'", RecyclerView.class);
    target.refreshLayoutFragmentMyBackOrdersList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_fragment_my_back_orders_list, "field 'refreshLayoutFragmentMyBackOrdersList'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBackOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentMyBackOrdersList = null;
    target.refreshLayoutFragmentMyBackOrdersList = null;
  }
}
