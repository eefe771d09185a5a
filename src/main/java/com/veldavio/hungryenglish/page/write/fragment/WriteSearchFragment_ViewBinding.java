/*
 * Binds the search fragment's search box, list and refresh layout, and sends clicks on the back
 * view to clickMethod. Each required lookup throws with the quoted description if the id is
 * missing or has the wrong type. unbind nulls the three fields, removes the back listener and
 * drops the target.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;

public class WriteSearchFragment_ViewBinding implements Unbinder {
  private WriteSearchFragment target;

  /**
   * Kept only so unbind can detach the listener; the target has no field for this view.
   */
  private View mBackView;

  @UiThread
  public WriteSearchFragment_ViewBinding(final WriteSearchFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    // Debounced so rapid repeated taps do not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteSearchFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
