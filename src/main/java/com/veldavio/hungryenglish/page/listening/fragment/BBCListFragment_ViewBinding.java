/*
 * Fills BBCListFragment's view fields by id and routes clicks on five views to its clickMethod.
 * Each click view is kept in its own field so unbind can remove its listener. unbind nulls the
 * fragment's view fields, detaches the five listeners and refuses to run twice. Every handler is
 * wrapped in DebouncingOnClickListener, so taps that come in quick succession are filtered out
 * before they reach clickMethod.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;

public class BBCListFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which also makes it the guard against a second unbind.
   */
  private BBCListFragment target;

  /**
   * Held only so unbind can detach listeners. notice_close and m_back have no fragment field, so
   * these fields are the only references to them here.
   */
  private View selMoreClickable;
  private View remenTvClickable;
  private View zuixinTvClickable;
  private View noticeCloseClickable;
  private View backClickable;

  /**
   * Touches views, so it is marked to run on the main thread.
   */
  @UiThread
  public BBCListFragment_ViewBinding(final BBCListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // sel_more is both a field and a click target, so the one view found here fills both roles.
    view = Utils.findRequiredView(source, R.id.sel_more, "field 'selMore' and method 'clickMethod'");
    target.selMore = view;
    selMoreClickable = view;
    // Passes the clicked view to clickMethod, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.searchView2 = Utils.findRequiredViewAsType(source, R.id.search_view2, "field 'searchView2'", MySearchView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noticeLin = Utils.findRequiredView(source, R.id.notice_lin, "field 'noticeLin'");
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s_remen, "field 'remenTv' and method 'clickMethod'");
    // castView checks the type of the view already found instead of looking it up again.
    target.remenTv = Utils.castView(view, R.id.s_remen, "field 'remenTv'", TextView.class);
    remenTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_zuixin, "field 'zuixinTv' and method 'clickMethod'");
    target.zuixinTv = Utils.castView(view, R.id.s_zuixin, "field 'zuixinTv'", TextView.class);
    zuixinTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.bbcLay = Utils.findRequiredView(source, R.id.bbc_list_lay, "field 'bbcLay'");
    target.searchLay = Utils.findRequiredView(source, R.id.bbc_search_lay, "field 'searchLay'");
    // Only a click target; no fragment field is set for notice_close.
    view = Utils.findRequiredView(source, R.id.notice_close, "method 'clickMethod'");
    noticeCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    // The same holds for m_back, whose click finishes the activity.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so any override of unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    BBCListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.searchEdit = null;
    target.selMore = null;
    target.searchView = null;
    target.searchView2 = null;
    target.refreshLayout = null;
    target.noticeLin = null;
    target.noticeTv = null;
    target.remenTv = null;
    target.zuixinTv = null;
    target.bbcLay = null;
    target.searchLay = null;

    // Listeners are removed through the held views, because the fragment's fields were already
    // nulled above.
    selMoreClickable.setOnClickListener(null);
    selMoreClickable = null;
    remenTvClickable.setOnClickListener(null);
    remenTvClickable = null;
    zuixinTvClickable.setOnClickListener(null);
    zuixinTvClickable = null;
    noticeCloseClickable.setOnClickListener(null);
    noticeCloseClickable = null;
    backClickable.setOnClickListener(null);
    backClickable = null;
  }
}
