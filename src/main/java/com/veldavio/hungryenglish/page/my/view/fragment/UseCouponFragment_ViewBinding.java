/*
 * Binds UseCouponFragment's RecyclerView from the inflated view and sets the field back to null on
 * unbind.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class UseCouponFragment_ViewBinding implements Unbinder {
  private UseCouponFragment target;

  public UseCouponFragment_ViewBinding(UseCouponFragment target, View source) {
    this.target = target;

    // Throws if R.id.rv is missing or is not a RecyclerView.
    target.mRvUse = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvUse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UseCouponFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUse = null;
  }
}
