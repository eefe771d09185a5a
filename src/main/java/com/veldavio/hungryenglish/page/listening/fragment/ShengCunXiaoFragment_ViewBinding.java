/*
 * Binds ShengCunXiaoFragment's recycler and refresh layout by id, and sends taps on bback to its
 * click method through a debouncing listener. unbind clears the fields and removes that listener,
 * and it may run only once.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class ShengCunXiaoFragment_ViewBinding implements Unbinder {
  private ShengCunXiaoFragment target;

  /**
   * Held only to detach the back button's listener in unbind, since the fragment has no field for
   * it.
   */
  private View bbackView;

  public ShengCunXiaoFragment_ViewBinding(final ShengCunXiaoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // Throws if the layout has no bback view, even though no field receives it.
    view = Utils.findRequiredView(source, R.id.bback, "method 'click'");
    bbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShengCunXiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    bbackView.setOnClickListener(null);
    bbackView = null;
  }
}
