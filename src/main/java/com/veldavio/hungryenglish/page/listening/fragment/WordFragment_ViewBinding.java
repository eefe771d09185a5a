/*
 * Assigns the RecyclerView with id recycler_view in source to WordFragment's recyclerView and
 * fails if none matches. unbind sets the field to null and throws IllegalStateException on a
 * second call.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class WordFragment_ViewBinding implements Unbinder {
  private WordFragment target;

  public WordFragment_ViewBinding(WordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
