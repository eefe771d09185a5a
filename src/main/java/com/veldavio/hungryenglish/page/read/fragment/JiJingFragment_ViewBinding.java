/*
 * Connects JiJingFragment's five view fields to their layout ids in the constructor and nulls them
 * in unbind; it sets no click listeners.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;

public class JiJingFragment_ViewBinding implements Unbinder {
  private JiJingFragment target;

  public JiJingFragment_ViewBinding(JiJingFragment target, View source) {
    this.target = target;

    // Each findRequired lookup throws, naming the field, if the id is missing from source, so a
    // layout without these views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // searchLay needs no type argument because the field is declared as plain View.
    target.searchLay = Utils.findRequiredView(source, R.id.bbc_search_lay, "field 'searchLay'");
    target.searchView2 = Utils.findRequiredViewAsType(source, R.id.search_view2, "field 'searchView2'", MySearchView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
  }

  @Override
  public void unbind() {
    JiJingFragment target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchLay = null;
    target.searchView2 = null;
    target.searchView = null;
  }
}
