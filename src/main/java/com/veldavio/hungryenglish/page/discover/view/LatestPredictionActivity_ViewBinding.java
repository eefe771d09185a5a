/*
 * Binds LatestPredictionActivity's RecyclerView, detail TextView and toolbar fields. Each one is
 * found by id in the source view, which defaults to the decor view, and checked against its
 * expected type. unbind() nulls all three fields and releases the activity.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class LatestPredictionActivity_ViewBinding implements Unbinder {
  private LatestPredictionActivity target;

  public LatestPredictionActivity_ViewBinding(LatestPredictionActivity target) {
    // The single-argument form searches the whole window, so the layout must contain all three
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public LatestPredictionActivity_ViewBinding(LatestPredictionActivity target, View source) {
    this.target = target;

    target.rvLatestPrediction = Utils.findRequiredViewAsType(source, R.id.rv_latest_prediction, "field 'rvLatestPrediction'", RecyclerView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", TitleToolBar.class);
  }

  @Override
  public void unbind() {
    LatestPredictionActivity target = this.target;
    // A second unbind() fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLatestPrediction = null;
    target.mTvDetail = null;
    target.mToolBar = null;
  }
}
