/*
 * Binds the two text views of a bottom-sheet row holder to views found by id in the given root,
 * and clears both fields on unbind so the holder stops referencing those views.
 */
package com.veldavio.hungryenglish.page.login.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class BottomPopView$BottomPopHolder_ViewBinding implements Unbinder {
  private BottomPopView.BottomPopHolder target;

  public BottomPopView$BottomPopHolder_ViewBinding(BottomPopView.BottomPopHolder target,
      View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvTelPlaceToBelong = Utils.findRequiredViewAsType(source, R.id.tv_tel_place_to_belong, "field 'tvTelPlaceToBelong'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomPopView.BottomPopHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvTelPlaceToBelong = null;
  }
}
