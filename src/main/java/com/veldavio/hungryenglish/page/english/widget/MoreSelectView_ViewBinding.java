/*
 * Binds MoreSelectView's annotated fields to views in its layout and forwards taps on the three
 * text views to onViewClicked. The constructor looks up each required id, casts it where a
 * TextView is needed, and keeps the clickable views so that unbind can detach their listeners.
 * unbind clears every field and may run only once.
 */
package com.veldavio.hungryenglish.page.english.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MoreSelectView_ViewBinding implements Unbinder {
  private MoreSelectView target;

  private View tvNewView;
  private View tvHotView;
  private View tvFilterView;

  @UiThread
  public MoreSelectView_ViewBinding(MoreSelectView target) {
    // The widget is its own root view, so it serves as both the target and the source for the
    // lookups.
    this(target, target);
  }

  @UiThread
  public MoreSelectView_ViewBinding(final MoreSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once with the given description when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'mTvNew' and method 'onViewClicked'");
    target.mTvNew = Utils.castView(view, R.id.tv_new, "field 'mTvNew'", TextView.class);
    tvNewView = view;
    // The debouncing listener drops further taps until the main thread has handled the first one,
    // so a burst of rapid taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'mTvHot' and method 'onViewClicked'");
    target.mTvHot = Utils.castView(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVNew = Utils.findRequiredView(source, R.id.v_new, "field 'mVNew'");
    target.mVHot = Utils.findRequiredView(source, R.id.v_hot, "field 'mVHot'");
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onViewClicked'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSelectView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNew = null;
    target.mTvHot = null;
    target.mVNew = null;
    target.mVHot = null;
    target.mTvFilter = null;
    target.mVLine = null;

    // The listeners are removed so that these views no longer hold references back into the
    // widget.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
