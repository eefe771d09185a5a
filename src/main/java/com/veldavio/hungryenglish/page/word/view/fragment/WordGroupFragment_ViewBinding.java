/*
 * Butter Knife binding that looks up the RecyclerView and refresh layout of WordGroupFragment and
 * casts them to their types. unbind() clears both fields and can run only once.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class WordGroupFragment_ViewBinding implements Unbinder {
  private WordGroupFragment target;

  public WordGroupFragment_ViewBinding(WordGroupFragment target, View source) {
    this.target = target;

    target.mRvWordGroup = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvWordGroup'", RecyclerView.class);
    target.mRefreshWordGroup = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshWordGroup'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WordGroupFragment target = this.target;
    // Clearing target first makes any later unbind() call fail fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWordGroup = null;
    target.mRefreshWordGroup = null;
  }
}
