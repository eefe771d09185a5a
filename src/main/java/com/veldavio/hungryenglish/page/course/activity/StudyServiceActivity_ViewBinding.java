/*
 * Connects a StudyServiceActivity to its layout by assigning its single rvView field, and clears
 * that field on unbind. unbind may run once only, and a second call throws IllegalStateException.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class StudyServiceActivity_ViewBinding implements Unbinder {
  private StudyServiceActivity target;

  public StudyServiceActivity_ViewBinding(StudyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyServiceActivity_ViewBinding(StudyServiceActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no rvView or if that view is not a RecyclerView.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
