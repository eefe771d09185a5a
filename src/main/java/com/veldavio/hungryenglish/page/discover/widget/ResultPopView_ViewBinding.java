/*
 * Assigns ResultPopView's four wheel fields and routes its cancel and confirm clicks through
 * debounced listeners to onViewClicked, which tells them apart by id. Lookups start from the popup
 * itself. The two clicked views are kept so that unbind can detach their listeners after nulling
 * the wheel fields, and a second unbind call throws IllegalStateException.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.veldavio.hungryenglish.R;

public class ResultPopView_ViewBinding implements Unbinder {
  private ResultPopView target;

  private View view7f0a07bc;

  private View view7f0a08b8;

  public ResultPopView_ViewBinding(ResultPopView target) {
    // The popup passes itself as the root, so the ids are searched only within its own content.
    this(target, target);
  }

  public ResultPopView_ViewBinding(final ResultPopView target, View source) {
    this.target = target;

    View view;
    // Each wheel lookup is required, so a layout missing any of these ids or holding a
    // non-WheelView there makes binding fail.
    target.mWvMouth = Utils.findRequiredViewAsType(source, R.id.wv_mouth, "field 'mWvMouth'", WheelView.class);
    target.mWvWrite = Utils.findRequiredViewAsType(source, R.id.wv_write, "field 'mWvWrite'", WheelView.class);
    target.mWvRead = Utils.findRequiredViewAsType(source, R.id.wv_read, "field 'mWvRead'", WheelView.class);
    target.mWvHearing = Utils.findRequiredViewAsType(source, R.id.wv_hearing, "field 'mWvHearing'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // Held so unbind can clear the cancel view's listener later.
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'onViewClicked'");
    view7f0a08b8 = view;
    // Confirm shares onViewClicked with cancel, and that method branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResultPopView target = this.target;
    // The null check turns a repeated unbind into an exception, since the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvMouth = null;
    target.mWvWrite = null;
    target.mWvRead = null;
    target.mWvHearing = null;

    // The listeners capture the popup, so detaching them releases that reference.
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a08b8.setOnClickListener(null);
    view7f0a08b8 = null;
  }
}
