/*
 * Binds BookChapterFragment's rvView to the view with id rvView, failing with an exception if that
 * view is missing or of another type, and clears the field again on unbind.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class BookChapterFragment_ViewBinding implements Unbinder {
  private BookChapterFragment target;

  public BookChapterFragment_ViewBinding(BookChapterFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookChapterFragment target = this.target;
    // A second unbind call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
