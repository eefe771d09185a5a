/*
 * Fills ShowScoreFragment's two text fields from its inflated layout by id and clears them again
 * in unbind.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ShowScoreFragment_ViewBinding implements Unbinder {
  private ShowScoreFragment target;

  public ShowScoreFragment_ViewBinding(ShowScoreFragment target, View source) {
    this.target = target;

    // The lookup throws with the field name in its message if the layout lacks this id.
    target.scTv = Utils.findRequiredViewAsType(source, R.id.sc_tv, "field 'scTv'", TextView.class);
      target.scDes = Utils.findRequiredViewAsType(source, R.id.sc_des, "field 'scDes'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowScoreFragment target = this.target;
    // unbind can run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scTv = null;
    target.scDes = null;
  }
}
