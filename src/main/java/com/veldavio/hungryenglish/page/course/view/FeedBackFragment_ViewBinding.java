/*
 * Binds the FeedBackFragment list, refresh layout, search box and two sort tabs from the layout,
 * and routes clicks on both tabs to the fragment's single onClick. The clicked views are kept so
 * unbind can remove their listeners and release every reference.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.widget.CustomSearchView;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvNewClickView;

  private View tvHotClickView;

  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.rfView = Utils.findRequiredViewAsType(source, R.id.rfView, "field 'rfView'", TwinklingRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tvNew, "field 'tvNew'", TextView.class);
    tvNewClickView = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a fast double
    // tap does not toggle the tab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHot, "field 'tvHot' and method 'onClick'");
    target.tvHot = Utils.castView(view, R.id.tvHot, "field 'tvHot'", TextView.class);
    tvHotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.rfView = null;
    target.searchView = null;
    target.tvNew = null;
    target.tvHot = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    tvNewClickView.setOnClickListener(null);
    tvNewClickView = null;
    tvHotClickView.setOnClickListener(null);
    tvHotClickView = null;
  }
}
