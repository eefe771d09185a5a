/*
 * Binds the start_mock view of the explanation screen to MockExamExplainFragment.clickMethod and
 * detaches it in unbind. The fragment has no bound view fields, so unbind only clears the listener
 * and the target reference.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MockExamExplainFragment_ViewBinding implements Unbinder {
  private MockExamExplainFragment target;

  /**
   * Kept only so that unbind can remove the listener it set.
   */
  private View view7f08039b;

  public MockExamExplainFragment_ViewBinding(final MockExamExplainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_mock, "method 'clickMethod'");
    view7f08039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MockExamExplainFragment target = this.target;
    // Calling unbind a second time throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f08039b.setOnClickListener(null);
    view7f08039b = null;
  }
}
