/*
 * Connects ExamsListFragment to its layout. The constructor finds each required view by id in
 * source, casts it and stores it in the matching fragment field. It also routes taps on the notice
 * close button to clickMethod. unbind reverses this exactly once: it nulls the fields and detaches
 * the listener, and any later call throws.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class ExamsListFragment_ViewBinding implements Unbinder {
  private ExamsListFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View noticeCloseView;

  @UiThread
  public ExamsListFragment_ViewBinding(final ExamsListFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has the wrong type.
    target.typeSelectView = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelectView'", WidgetTypeSelectView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noticeLin = Utils.findRequiredView(source, R.id.notice_lin, "field 'noticeLin'");
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_close, "method 'clickMethod'");
    noticeCloseView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so clickMethod runs
    // once per burst.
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
    ExamsListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSelectView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noticeLin = null;
    target.noticeTv = null;

    noticeCloseView.setOnClickListener(null);
    noticeCloseView = null;
  }
}
