/*
 * Connects LookPointFragment's list field to the view with id rv_f_look_point and clears that
 * field again on unbind. A missing or wrongly typed view makes the constructor fail.
 */
package com.veldavio.hungryenglish.page.look.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class LookPointFragment_ViewBinding implements Unbinder {
  private LookPointFragment target;

  public LookPointFragment_ViewBinding(LookPointFragment target, View source) {
    this.target = target;

    target.mRvFLookPoint = Utils.findRequiredViewAsType(source, R.id.rv_f_look_point, "field 'mRvFLookPoint'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookPointFragment target = this.target;
    // Nulling target here means unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFLookPoint = null;
  }
}
