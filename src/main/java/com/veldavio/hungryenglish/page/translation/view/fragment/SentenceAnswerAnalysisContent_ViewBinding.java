/*
 * Binds the six views of a SentenceAnswerAnalysisContent and makes both the mark icon and the mark
 * label call clickMethod, so tapping either toggles the wrong-question mark. References to the two
 * clickable views are kept so unbind can detach their listeners after clearing the fragment's
 * fields.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SentenceAnswerAnalysisContent_ViewBinding implements Unbinder {
  private SentenceAnswerAnalysisContent target;

  private View cuotiImgView;

  private View cuotiTvView;

  public SentenceAnswerAnalysisContent_ViewBinding(final SentenceAnswerAnalysisContent target,
      View source) {
    this.target = target;

    View view;
    target.mNum = Utils.findRequiredViewAsType(source, R.id.m_num, "field 'mNum'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.m_question, "field 'questionTv'", TextView.class);
    // The view is looked up once and then cast, so one instance serves as field, listener owner
    // and stored reference; a missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.cuoti_img, "field 'cuotiImg' and method 'clickMethod'");
    target.cuotiImg = Utils.castView(view, R.id.cuoti_img, "field 'cuotiImg'", ImageView.class);
    cuotiImgView = view;
    // The debouncing listener ignores a click that follows too closely on another, limiting
    // repeated toggle requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_cuoti, "field 'cuotiTv' and method 'clickMethod'");
    target.cuotiTv = Utils.castView(view, R.id.m_cuoti, "field 'cuotiTv'", TextView.class);
    cuotiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.myAnswerTv = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'myAnswerTv'", TextView.class);
    target.jiexiTv = Utils.findRequiredViewAsType(source, R.id.jiexi_tv, "field 'jiexiTv'", WebView.class);
  }

  @Override
  public void unbind() {
    SentenceAnswerAnalysisContent target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNum = null;
    target.questionTv = null;
    target.cuotiImg = null;
    target.cuotiTv = null;
    target.myAnswerTv = null;
    target.jiexiTv = null;

    // Both listeners are removed so the icon and label no longer reach the released fragment.
    cuotiImgView.setOnClickListener(null);
    cuotiImgView = null;
    cuotiTvView.setOnClickListener(null);
    cuotiTvView = null;
  }
}
