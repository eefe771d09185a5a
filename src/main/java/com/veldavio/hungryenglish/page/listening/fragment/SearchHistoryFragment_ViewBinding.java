/*
 * Binds SearchHistoryFragment's search box and tag layout to views in its layout and routes taps
 * on the close and clear views to the single clickMethod, which tells them apart by id. It follows
 * ButterKnife's Unbinder contract: every lookup fails if the view is missing or has the wrong
 * type. unbind clears the fields and both listeners, and only once.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View view2131362004;

  private View view2131363327;

  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mTagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'clickMethod'");
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    // The local view variable is reused here; the field above already holds the first view before
    // it is overwritten.
    view = Utils.findRequiredView(source, R.id.s_clear, "method 'clickMethod'");
    view2131363327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes any later unbind call throw instead of clearing twice.
    this.target = null;

    target.searchView = null;
    target.mTagFlowLayout = null;

    view2131362004.setOnClickListener(null);
    view2131362004 = null;
    view2131363327.setOnClickListener(null);
    view2131363327 = null;
  }
}
