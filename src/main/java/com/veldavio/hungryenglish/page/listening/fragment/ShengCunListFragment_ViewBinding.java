/*
 * Binds ShengCunListFragment's recycler, refresh layout and search view from source by id, and
 * nulls them on unbind; no click handlers are attached here.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;

public class ShengCunListFragment_ViewBinding implements Unbinder {
  private ShengCunListFragment target;

  public ShengCunListFragment_ViewBinding(ShengCunListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
  }

  @Override
  public void unbind() {
    ShengCunListFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchView = null;
  }
}
