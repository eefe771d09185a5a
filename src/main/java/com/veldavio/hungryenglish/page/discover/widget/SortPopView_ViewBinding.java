/*
 * ButterKnife binder that finds rv_sort in the source view and assigns it to target.mRvSort.
 * unbind clears that field and drops the target reference.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SortPopView_ViewBinding implements Unbinder {
  private SortPopView target;

  public SortPopView_ViewBinding(SortPopView target) {
    // With one argument, the popup itself serves as the root searched for rv_sort.
    this(target, target);
  }

  public SortPopView_ViewBinding(SortPopView target, View source) {
    this.target = target;

    // Throws with the field name in the message if rv_sort is missing or is not a RecyclerView.
    target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortPopView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSort = null;
  }
}
