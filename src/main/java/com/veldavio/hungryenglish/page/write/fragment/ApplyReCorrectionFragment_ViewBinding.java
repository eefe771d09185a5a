/*
 * Connects ApplyReCorrectionFragment to its layout. Each required view is looked up in source and
 * stored in the fragment's fields, and taps on the submit view reach clickMethod through a
 * debouncing listener that ignores rapid repeat taps. unbind clears those fields and the listener,
 * and may run only once per binding.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ApplyReCorrectionFragment_ViewBinding implements Unbinder {
  private ApplyReCorrectionFragment target;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view7f0a069a;

  public ApplyReCorrectionFragment_ViewBinding(final ApplyReCorrectionFragment target,
      View source) {
    this.target = target;

    View view;
    target.questionV = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionV'", EditText.class);
    target.inputLayout = Utils.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.showLayout = Utils.findRequiredView(source, R.id.show_layout, "field 'showLayout'");
    target.showTv = Utils.findRequiredViewAsType(source, R.id.show_tv, "field 'showTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'clickMethod'");
    view7f0a069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyReCorrectionFragment target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionV = null;
    target.inputLayout = null;
    target.showLayout = null;
    target.showTv = null;

    view7f0a069a.setOnClickListener(null);
    view7f0a069a = null;
  }
}
