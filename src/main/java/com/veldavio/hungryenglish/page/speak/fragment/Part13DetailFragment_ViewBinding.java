/*
 * Binds the part 1/3 topic detail screen: it fills Part13DetailFragment's question text, practice
 * count and the previous and next views, and routes taps on previous, next and the answer button
 * to clickMethod. The three click views are kept in private fields so that unbind can detach their
 * listeners after nulling the fragment's fields. unbind may run only once.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class Part13DetailFragment_ViewBinding implements Unbinder {
  private Part13DetailFragment target;

  /**
   * These references exist only so that unbind can remove the listeners set in the constructor.
   */
  private View view7f0802da;

  private View view7f0802b4;

  private View view7f0802f5;

  public Part13DetailFragment_ViewBinding(final Part13DetailFragment target, View source) {
    this.target = target;

    View view;
    target.qContent = Utils.findRequiredViewAsType(source, R.id.q_content, "field 'qContent'", TextView.class);
    target.qNum = Utils.findRequiredViewAsType(source, R.id.q_num, "field 'qNum'", TextView.class);
    // pre_sub and next_sub are each stored both as a fragment field, so initData can hide them,
    // and as a click source; q_dati is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.pre_sub, "field 'pre_sub' and method 'clickMethod'");
    target.pre_sub = view;
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_sub, "field 'next_sub' and method 'clickMethod'");
    target.next_sub = view;
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.q_dati, "method 'clickMethod'");
    view7f0802f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Part13DetailFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qContent = null;
    target.qNum = null;
    target.pre_sub = null;
    target.next_sub = null;

    // Removing the listeners stops late taps from calling clickMethod after the fragment's fields
    // are nulled.
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0802f5.setOnClickListener(null);
    view7f0802f5 = null;
  }
}
