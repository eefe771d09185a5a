/*
 * Binds UnusedCouponFragment's RecyclerView from the inflated view and sets the field back to null
 * on unbind.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class UnusedCouponFragment_ViewBinding implements Unbinder {
  private UnusedCouponFragment target;

  public UnusedCouponFragment_ViewBinding(UnusedCouponFragment target, View source) {
    this.target = target;

    // Throws if R.id.rv is missing or is not a RecyclerView.
    target.mRvUnused = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvUnused'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnusedCouponFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUnused = null;
  }
}
