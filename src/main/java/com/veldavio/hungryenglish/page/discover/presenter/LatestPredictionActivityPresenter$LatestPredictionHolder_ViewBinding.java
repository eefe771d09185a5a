/*
 * Binds the two TextViews of a LatestPredictionHolder from its item view and clears them again on
 * unbind.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class LatestPredictionActivityPresenter$LatestPredictionHolder_ViewBinding implements Unbinder {
  private LatestPredictionActivityPresenter.LatestPredictionHolder target;

  public LatestPredictionActivityPresenter$LatestPredictionHolder_ViewBinding(LatestPredictionActivityPresenter.LatestPredictionHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // a TextView, and names the field in its message.
    target.tvLatestPredictionName = Utils.findRequiredViewAsType(source, R.id.tv_latest_prediction_name, "field 'tvLatestPredictionName'", TextView.class);
    target.tvLatestPredictionType = Utils.findRequiredViewAsType(source, R.id.tv_latest_prediction_type, "field 'tvLatestPredictionType'", TextView.class);
  }

  @Override
  public void unbind() {
    LatestPredictionActivityPresenter.LatestPredictionHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLatestPredictionName = null;
    target.tvLatestPredictionType = null;
  }
}
