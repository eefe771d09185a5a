/*
 * Looks up recycler_view in source and assigns it to QuestionRecordFragment's recyclerView,
 * failing if it is missing or of another type. unbind clears that field, and a repeated unbind
 * throws IllegalStateException.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class QuestionRecordFragment_ViewBinding implements Unbinder {
  private QuestionRecordFragment target;

  public QuestionRecordFragment_ViewBinding(QuestionRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
