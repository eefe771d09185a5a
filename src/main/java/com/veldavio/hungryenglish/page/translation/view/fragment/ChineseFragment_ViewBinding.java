/*
 * Points the list and two header TextViews of a ChineseFragment at views in its layout, and clears
 * those fields on unbind.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ChineseFragment_ViewBinding implements Unbinder {
  private ChineseFragment target;

  public ChineseFragment_ViewBinding(ChineseFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw an exception naming the field.
    target.mRvListChinese = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvListChinese'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChineseFragment target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListChinese = null;
    target.mTvTitle = null;
    target.mTvNum = null;
  }
}
