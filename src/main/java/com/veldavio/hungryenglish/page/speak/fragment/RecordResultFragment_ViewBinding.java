/*
 * Connects RecordResultFragment's question container, free-count label and submit click to the
 * inflated layout. The constructor finds each required view and routes submit taps through a
 * debouncing listener to clickMethod. unbind nulls the fields and detaches the listener, and
 * throws if called twice.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class RecordResultFragment_ViewBinding implements Unbinder {
  private RecordResultFragment target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view7f0a0694;

  public RecordResultFragment_ViewBinding(final RecordResultFragment target, View source) {
    this.target = target;

    View view;
    target.qLin = Utils.findRequiredViewAsType(source, R.id.q_lin, "field 'qLin'", LinearLayout.class);
    target.freeNumView = Utils.findRequiredViewAsType(source, R.id.free_num, "field 'freeNumView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sub_btn, "method 'clickMethod'");
    view7f0a0694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordResultFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qLin = null;
    target.freeNumView = null;

    view7f0a0694.setOnClickListener(null);
    view7f0a0694 = null;
  }
}
