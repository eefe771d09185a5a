/*
 * Connects ReportErrorFragment's annotated fields and its submit click to views in the layout,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by id,
 * failing if one is missing or has the wrong type. Taps on the submit view go through a debouncing
 * listener to clickMethod. unbind clears those fields and the listener and may run only once.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

public class ReportErrorFragment_ViewBinding implements Unbinder {
  private ReportErrorFragment target;

  /**
   * Held so unbind can detach the click listener from this same view.
   */
  private View view2131363482;

  public ReportErrorFragment_ViewBinding(final ReportErrorFragment target, View source) {
    this.target = target;

    View view;
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.select_img_view, "field 'selectImageView'", SelectImageView.class);
    target.showTitleTv = Utils.findRequiredViewAsType(source, R.id.show_title, "field 'showTitleTv'", TextView.class);
    target.errorInput = Utils.findRequiredViewAsType(source, R.id.error_input, "field 'errorInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'clickMethod'");
    view2131363482 = view;
    // DebouncingOnClickListener ignores taps that come too close after a previous one, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportErrorFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageView = null;
    target.showTitleTv = null;
    target.errorInput = null;

    view2131363482.setOnClickListener(null);
    view2131363482 = null;
  }
}
