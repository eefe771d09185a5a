/*
 * Butter Knife binding that fills WordGroupAnswerFragment's view fields from the inflated layout
 * and sends clicks on the show-answer, answer and down views to clickMethod. The constructor keeps
 * each clickable view in its own field so that unbind() can detach the listeners later. unbind()
 * may run only once: it clears the target's fields, removes the listeners and drops its own
 * references.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class WordGroupAnswerFragment_ViewBinding implements Unbinder {
  private WordGroupAnswerFragment target;

  private View view7f0a064a;

  private View view7f0a0098;

  private View view7f0a07e5;

  public WordGroupAnswerFragment_ViewBinding(final WordGroupAnswerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.show_answer, "field 'shwoAnswer' and method 'clickMethod'");
    target.shwoAnswer = view;
    view7f0a064a = view;
    // The debouncing listener drops rapid repeat clicks, so double taps don't upload an answer or
    // fetch a question twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.answerLIn = Utils.findRequiredView(source, R.id.answer_lin, "field 'answerLIn'");
    view = Utils.findRequiredView(source, R.id.answer, "field 'answerTv' and method 'clickMethod'");
    target.answerTv = Utils.castView(view, R.id.answer, "field 'answerTv'", TextView.class);
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.w_question, "field 'questionTv'", TextView.class);
    target.wNum = Utils.findRequiredViewAsType(source, R.id.w_num, "field 'wNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'downTv' and method 'clickMethod'");
    target.downTv = Utils.castView(view, R.id.tv_down, "field 'downTv'", TextView.class);
    view7f0a07e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordGroupAnswerFragment target = this.target;
    // A second unbind() fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shwoAnswer = null;
    target.answerLIn = null;
    target.answerTv = null;
    target.questionTv = null;
    target.wNum = null;
    target.downTv = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous click classes.
    view7f0a064a.setOnClickListener(null);
    view7f0a064a = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a07e5.setOnClickListener(null);
    view7f0a07e5 = null;
  }
}
