/*
 * Binds SearchFragment's search box, refresh layout and result list to views in its layout and
 * wires the back button to clickMethod, following ButterKnife's Unbinder contract. Each lookup
 * requires the view to exist with the stated type and fails otherwise. unbind reverses this once:
 * it clears the fields, removes the back button's listener, and throws if called again.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept so unbind can remove the listener from this same view.
   */
  private View view2131362795;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    view2131362795 = view;
    // Debounced, so quick repeated taps on back do not call clickMethod several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, which the check above relies on for any
    // later call.
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131362795.setOnClickListener(null);
    view2131362795 = null;
  }
}
