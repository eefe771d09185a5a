/*
 * Sends clicks on tvCommit to JudgeVideoActivity.onClick and detaches the listener on unbind. No
 * fields are bound.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class JudgeVideoActivity_ViewBinding implements Unbinder {
  private JudgeVideoActivity target;

  private View tvCommitView;

  public JudgeVideoActivity_ViewBinding(JudgeVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JudgeVideoActivity_ViewBinding(final JudgeVideoActivity target, View source) {
    this.target = target;

    View view;
    // The view must exist in the layout, and a missing id fails here.
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared directly, and a second unbind still throws on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
