/*
 * Binds StudyAbroadActivity's toolbar and list fields to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so the
 * content view must already be set. A required view that is missing or of the wrong type makes the
 * lookup fail.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class StudyAbroadActivity_ViewBinding implements Unbinder {
  private StudyAbroadActivity target;

  public StudyAbroadActivity_ViewBinding(StudyAbroadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyAbroadActivity_ViewBinding(StudyAbroadActivity target, View source) {
    this.target = target;

    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyAbroadActivity target = this.target;
    // unbind may run only once: target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mRv = null;
  }
}
