/*
 * Assigns ReadWordFragment's six view fields from its inflated layout by id, and nulls them again
 * in unbind. The views here get no click listeners.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class ReadWordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which any further unbind throws.
   */
  private ReadWordFragment target;

  public ReadWordFragment_ViewBinding(ReadWordFragment target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the layout lacks that id or the
    // view has a different type.
    target.mRvReadWord = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvReadWord'", RecyclerView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRefreshReadWord = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshReadWord'", TwinklingRefreshLayout.class);
    target.selectView = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'selectView'", WidgetTypeSelectView.class);
  }

  @Override
  public void unbind() {
    ReadWordFragment target = this.target;
    // Stops a second unbind from running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReadWord = null;
    target.mTvPrompt = null;
    target.mTvTitle = null;
    target.mTvNum = null;
    target.mRefreshReadWord = null;
    target.selectView = null;
  }
}
