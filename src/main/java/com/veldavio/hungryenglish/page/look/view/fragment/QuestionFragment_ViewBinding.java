/*
 * Looks up the RecyclerView with id rv and the TwinklingRefreshLayout with id refresh in the
 * fragment's view and assigns them to QuestionFragment's fields. On unbind it nulls both fields so
 * the fragment stops holding the views.
 */
package com.veldavio.hungryenglish.page.look.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    target.mRvQuestion = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvQuestion'", RecyclerView.class);
    target.mRefreshQuestion = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshQuestion'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // Because target is nulled first, unbind can run only once; a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvQuestion = null;
    target.mRefreshQuestion = null;
  }
}
