/*
 * Binds the five views of ReadReplaceFragment's layout into its fields by id when it is
 * constructed, and clears them again in unbind. No click listeners are set, so unbind only nulls
 * the fields.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class ReadReplaceFragment_ViewBinding implements Unbinder {
  private ReadReplaceFragment target;

  public ReadReplaceFragment_ViewBinding(ReadReplaceFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of the wrong class throws
    // during construction.
    target.mRvReadReplace = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvReadReplace'", RecyclerView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadReplaceFragment target = this.target;
    // Throws if unbind has already run, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReadReplace = null;
    target.mTvPrompt = null;
    target.mTvTitle = null;
    target.mTvNum = null;
    target.mRefreshLayout = null;
  }
}
