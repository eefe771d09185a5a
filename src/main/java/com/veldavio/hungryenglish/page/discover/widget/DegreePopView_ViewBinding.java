/*
 * Assigns DegreePopView's wheel field and routes its cancel and confirm clicks to the popup's
 * onViewClicked through debounced listeners. Lookups start from the popup itself. Both clicked
 * views are kept so that unbind can detach their listeners and null the wheel field, and a second
 * unbind call throws.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.veldavio.hungryenglish.R;

public class DegreePopView_ViewBinding implements Unbinder {
  private DegreePopView target;

  private View view7f0a07bc;

  private View view7f0a08b8;

  public DegreePopView_ViewBinding(DegreePopView target) {
    // The popup is its own root, so ids resolve only inside its own inflated content.
    this(target, target);
  }

  public DegreePopView_ViewBinding(final DegreePopView target, View source) {
    this.target = target;

    View view;
    // A required lookup, so the layout must contain this id with a WheelView, or binding fails.
    target.mWvDegree = Utils.findRequiredViewAsType(source, R.id.wv_degree, "field 'mWvDegree'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // Kept so unbind can clear the cancel view's listener.
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'onViewClicked'");
    view7f0a08b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DegreePopView target = this.target;
    // Guards against a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvDegree = null;

    // Removing the listeners drops their captured reference to the popup.
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a08b8.setOnClickListener(null);
    view7f0a08b8 = null;
  }
}
