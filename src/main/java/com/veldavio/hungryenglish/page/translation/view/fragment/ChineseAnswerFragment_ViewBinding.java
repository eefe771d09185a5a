/*
 * Connects a ChineseAnswerFragment to its layout: it fills the four view fields and routes clicks
 * on the submit and back views to clickMethod. The two clicked views are kept in their own fields,
 * since the back view has no field in the fragment and unbind needs both to detach their
 * listeners.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ChineseAnswerFragment_ViewBinding implements Unbinder {
  private ChineseAnswerFragment target;

  private View submitView;

  private View backView;

  public ChineseAnswerFragment_ViewBinding(final ChineseAnswerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitTv' and method 'clickMethod'");
    target.submitTv = Utils.castView(view, R.id.submit, "field 'submitTv'", TextView.class);
    submitView = view;
    // The debouncing listener drops a click that follows too closely on the previous one, limiting
    // double submits from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.m_right_text, "field 'rightTv'", TextView.class);
    target.qLin = Utils.findRequiredViewAsType(source, R.id.q_lin, "field 'qLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChineseAnswerFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitTv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.qLin = null;

    // Listeners are removed so the views no longer call into the released fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
