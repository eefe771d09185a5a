/*
 * Connects VideoActivity's annotated fields to views found under the given root and routes taps on
 * the sort text to clickMethod; unbind reverses this. The single-argument constructor uses the
 * window's decor view as that root, and unbind may run only once per binding.
 */
package com.veldavio.hungryenglish.page.video.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept so unbind can detach the click listener from the sort view.
   */
  private View view7f0a0668;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout, so a layout change fails
    // at bind time rather than later.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mWidgetVideo = Utils.findRequiredViewAsType(source, R.id.widget_video, "field 'mWidgetVideo'", WidgetTypeSelectView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mRefreshVideo = Utils.findRequiredViewAsType(source, R.id.refresh_video, "field 'mRefreshVideo'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_tv, "field 'sortTv' and method 'clickMethod'");
    target.sortTv = Utils.castView(view, R.id.sort_tv, "field 'sortTv'", TextView.class);
    view7f0a0668 = view;
    // The debouncing listener ignores repeated taps that arrive before the first is handled, so a
    // quick burst opens one sort picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.gNum = Utils.findRequiredViewAsType(source, R.id.g_num, "field 'gNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mWidgetVideo = null;
    target.mRvVideo = null;
    target.mRefreshVideo = null;
    target.sortTv = null;
    target.gNum = null;

    view7f0a0668.setOnClickListener(null);
    view7f0a0668 = null;
  }
}
