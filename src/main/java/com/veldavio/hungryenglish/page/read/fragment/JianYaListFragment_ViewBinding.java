/*
 * Connects a JianYaListFragment to its layout. The constructor finds five views in the source
 * view, stores them in the fragment's fields and routes clicks on the close control to the
 * fragment's clickMethod, and unbind undoes all of this. The required lookups throw if a view is
 * missing. unbind may run only once, and afterwards the fragment's view fields are null.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class JianYaListFragment_ViewBinding implements Unbinder {
  private JianYaListFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the close view is not stored on the
   * fragment.
   */
  private View noticeCloseView;

  public JianYaListFragment_ViewBinding(final JianYaListFragment target, View source) {
    this.target = target;

    target.typeSelectView = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelectView'", WidgetTypeSelectView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noticeLin = Utils.findRequiredView(source, R.id.notice_lin, "field 'noticeLin'");
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.notice_close, "method 'clickMethod'");
    noticeCloseView = view;
    // The debouncing wrapper makes a burst of rapid taps call clickMethod once instead of
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMethod(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JianYaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing everything twice.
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
