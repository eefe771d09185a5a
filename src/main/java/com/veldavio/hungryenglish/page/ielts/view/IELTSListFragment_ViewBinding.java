/*
 * Binds an IELTSListFragment's views. The constructor looks up each required view by id in the
 * given root, casts it to the field's type and stores it on the fragment. Clicks on the sort label
 * and on both back buttons go through debounced listeners to the fragment's clickMethod. unbind
 * undoes this once: it nulls the fragment's view fields, detaches the three listeners, and throws
 * if it is called again. The constructor needs the fragment's view tree to exist already.
 */
package com.veldavio.hungryenglish.page.ielts.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class IELTSListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private IELTSListFragment target;

  /**
   * Kept apart from target.sortTv so unbind can still remove the listener after the fragment field
   * has been nulled.
   */
  private View sortTvView;

  private View backView;

  private View backView2;

  public IELTSListFragment_ViewBinding(final IELTSListFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a click listener.
    View view;
    target.selectView = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'selectView'", WidgetTypeSelectView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.gNum = Utils.findRequiredViewAsType(source, R.id.g_num, "field 'gNum'", TextView.class);
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.sort_tv, "field 'sortTv' and method 'clickMethod'");
    target.sortTv = Utils.castView(view, R.id.sort_tv, "field 'sortTv'", TextView.class);
    sortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.m_right_img, "field 'rightImg'", ImageView.class);
    target.bbcLay = Utils.findRequiredView(source, R.id.bbc_list_lay, "field 'bbcLay'");
    target.searchLay = Utils.findRequiredView(source, R.id.bbc_search_lay, "field 'searchLay'");
    target.searchView2 = Utils.findRequiredViewAsType(source, R.id.search_view2, "field 'searchView2'", MySearchView.class);
    // The back buttons have no fragment field, so only this binding holds them, for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back_2, "method 'clickMethod'");
    backView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IELTSListFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.gNum = null;
    target.sortTv = null;
    target.titleTv = null;
    target.rightImg = null;
    target.bbcLay = null;
    target.searchLay = null;
    target.searchView2 = null;

    // Listeners are cleared through the stored views because the fragment fields were already set
    // to null above.
    sortTvView.setOnClickListener(null);
    sortTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    backView2.setOnClickListener(null);
    backView2 = null;
  }
}
