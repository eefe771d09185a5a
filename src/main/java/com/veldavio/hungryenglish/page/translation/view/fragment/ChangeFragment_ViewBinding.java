/*
 * Points the list and the two header TextViews of a ChangeFragment at views found in its layout,
 * and clears those fields again on unbind.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ChangeFragment_ViewBinding implements Unbinder {
  private ChangeFragment target;

  public ChangeFragment_ViewBinding(ChangeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeFragment target = this.target;
    // A second unbind is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvTitle = null;
    target.mTvNum = null;
  }
}
