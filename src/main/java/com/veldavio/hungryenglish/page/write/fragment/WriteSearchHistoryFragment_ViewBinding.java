/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes clicks on
 * four views to clickMethod. The constructor looks up each view by id and keeps the clickable
 * views so unbind can later detach their listeners. unbind nulls the fragment's view fields and
 * can run only once.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

public class WriteSearchHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WriteSearchHistoryFragment target;

  /**
   * Kept only to remove listeners in unbind. m_back and search_del have no field in the fragment,
   * so this is the only reference to them.
   */
  private View mSmallView;

  private View mBackView;

  private View mBigView;

  private View mSearchDelView;

  public WriteSearchHistoryFragment_ViewBinding(final WriteSearchHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // m_big is both a field and a click source, so one lookup feeds the cast and the listener.
    view = Utils.findRequiredView(source, R.id.m_big, "field 'mBig' and method 'clickMethod'");
    target.mBig = Utils.castView(view, R.id.m_big, "field 'mBig'", TextView.class);
    mBigView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap runs clickMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_small, "field 'mSmall' and method 'clickMethod'");
    target.mSmall = Utils.castView(view, R.id.m_small, "field 'mSmall'", TextView.class);
    mSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.bIn = Utils.findRequiredView(source, R.id.big_indicator, "field 'bIn'");
    target.sIn = Utils.findRequiredView(source, R.id.small_indicator, "field 'sIn'");
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_del, "method 'clickMethod'");
    mSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteSearchHistoryFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it does not hold views that are gone.
    target.searchView = null;
    target.mTagFlowLayout = null;
    target.mBig = null;
    target.mSmall = null;
    target.bIn = null;
    target.sIn = null;

    // Each listener is removed before its view reference is dropped.
    mBigView.setOnClickListener(null);
    mBigView = null;
    mSmallView.setOnClickListener(null);
    mSmallView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSearchDelView.setOnClickListener(null);
    mSearchDelView = null;
  }
}
