/*
 * Butterknife-style binder for TranslationListActivity. The constructor looks up the toolbar, list
 * and two header texts in a root view and assigns them to the activity's fields. No click handlers
 * are bound, so unbind only nulls those fields, and it may run only once.
 */
package com.veldavio.hungryenglish.page.translation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class TranslationListActivity_ViewBinding implements Unbinder {
  private TranslationListActivity target;

  public TranslationListActivity_ViewBinding(TranslationListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TranslationListActivity_ViewBinding(TranslationListActivity target, View source) {
    this.target = target;

    target.mTtbTitle = Utils.findRequiredViewAsType(source, R.id.ttb_title, "field 'mTtbTitle'", TitleToolBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TranslationListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTtbTitle = null;
    target.mRvList = null;
    target.mTvTitle = null;
    target.mTvNum = null;
  }
}
