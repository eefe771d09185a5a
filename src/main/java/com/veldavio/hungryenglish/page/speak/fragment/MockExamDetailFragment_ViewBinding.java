/*
 * Connects MockExamDetailFragment's annotated fields and its click handler to views under a root
 * View, and undoes that on unbind. The constructor looks up each id under source and assigns the
 * typed view to the target's package-private fields. sub_btn also gets a DebouncingOnClickListener
 * that forwards to clickMethod. unbind clears every field and the listener, and it may run only
 * once per binding.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.write.widget.WidgetPiGaiResultView;

public class MockExamDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind is detected.
   */
  private MockExamDetailFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's subBtn field has
   * been set to null.
   */
  private View subBtnView;

  public MockExamDetailFragment_ViewBinding(final MockExamDetailFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing under source or the view has another type.
    target.mockTimeV = Utils.findRequiredViewAsType(source, R.id.mock_time, "field 'mockTimeV'", TextView.class);
    target.mockAudi = Utils.findRequiredViewAsType(source, R.id.mock_audi, "field 'mockAudi'", TextView.class);
    target.part1Question = Utils.findRequiredViewAsType(source, R.id.part1_question, "field 'part1Question'", TextView.class);
    target.part1Lin = Utils.findRequiredViewAsType(source, R.id.part1_lin, "field 'part1Lin'", LinearLayout.class);
    target.part2Des = Utils.findRequiredViewAsType(source, R.id.part2_des, "field 'part2Des'", TextView.class);
    target.part2AnswerView = Utils.findRequiredViewAsType(source, R.id.part2_answer, "field 'part2AnswerView'", WidgetListenArticleView.class);
    target.part3Lin = Utils.findRequiredViewAsType(source, R.id.part3_lin, "field 'part3Lin'", LinearLayout.class);
    // sub_btn is looked up once and reused for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.sub_btn, "field 'subBtn' and method 'clickMethod'");
    target.subBtn = Utils.castView(view, R.id.sub_btn, "field 'subBtn'", TextView.class);
    subBtnView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on the main thread. Rapid repeat taps therefore do not each call clickMethod.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.piGaiResultView = Utils.findRequiredViewAsType(source, R.id.pigai_result, "field 'piGaiResultView'", WidgetPiGaiResultView.class);
  }

  @Override
  public void unbind() {
    MockExamDetailFragment target = this.target;
    // A second call finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mockTimeV = null;
    target.mockAudi = null;
    target.part1Question = null;
    target.part1Lin = null;
    target.part2Des = null;
    target.part2AnswerView = null;
    target.part3Lin = null;
    target.subBtn = null;
    target.piGaiResultView = null;

    // Removing the listener drops the fragment reference that the anonymous listener captured
    // through target.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
