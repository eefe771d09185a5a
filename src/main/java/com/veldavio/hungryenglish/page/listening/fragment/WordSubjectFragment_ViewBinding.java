/*
 * Wires a WordSubjectFragment to its layout. The constructor looks up two required views into the
 * fragment's yw_lin and tvTime fields, and makes the tvReDo and tvCheck views call restart() and
 * showAnswer() through debouncing click listeners. The two click views are kept in fields so that
 * unbind() can detach their listeners. unbind() clears everything and may run only once.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class WordSubjectFragment_ViewBinding implements Unbinder {
  private WordSubjectFragment target;

  private View view7f0a0775;

  private View view7f0a0732;

  public WordSubjectFragment_ViewBinding(final WordSubjectFragment target, View source) {
    this.target = target;

    View view;
    target.yw_lin = Utils.findRequiredViewAsType(source, R.id.yw_lin, "field 'yw_lin'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReDo, "method 'restart'");
    view7f0a0775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheck, "method 'showAnswer'");
    view7f0a0732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnswer();
      }
    });
  }

  @Override
  public void unbind() {
    WordSubjectFragment target = this.target;
    // target is nulled just below, so a second unbind() call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yw_lin = null;
    target.tvTime = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment.
    view7f0a0775.setOnClickListener(null);
    view7f0a0775 = null;
    view7f0a0732.setOnClickListener(null);
    view7f0a0732 = null;
  }
}
