/*
 * Connects ChangNanFragment to its layout: the constructor looks up scroll_view and wires the
 * show_ans button to showAns, and unbind releases both.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;

public class ChangNanFragment_ViewBinding implements Unbinder {
  private ChangNanFragment target;

  private View view7f0a0648;

  public ChangNanFragment_ViewBinding(final ChangNanFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ConsecutiveScrollerLayout.class);
    view = Utils.findRequiredView(source, R.id.show_ans, "method 'showAns'");
    view7f0a0648 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls showAns
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAns();
      }
    });
  }

  @Override
  public void unbind() {
    ChangNanFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;

    // Removing the listener drops its reference to target.
    view7f0a0648.setOnClickListener(null);
    view7f0a0648 = null;
  }
}
