/*
 * Binds Part23StemFragment's six text fields to views in its layout and forwards taps on the
 * part2_view and part3_view containers to its clickMethod. The two containers have no fragment
 * field, so they are kept here for unbind. unbind clears the fragment's fields, removes both
 * listeners and throws if called a second time.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class Part23StemFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private Part23StemFragment target;

  private View view2131363041;

  private View view2131363043;

  public Part23StemFragment_ViewBinding(final Part23StemFragment target, View source) {
    this.target = target;

    View view;
    target.subjectView = Utils.findRequiredViewAsType(source, R.id.p2_title, "field 'subjectView'", TextView.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.p2_content, "field 'questionView'", TextView.class);
    target.practice2View = Utils.findRequiredViewAsType(source, R.id.p2_num, "field 'practice2View'", TextView.class);
    target.p2Status = Utils.findRequiredViewAsType(source, R.id.p2_status, "field 'p2Status'", TextView.class);
    target.practice3View = Utils.findRequiredViewAsType(source, R.id.p3_num, "field 'practice3View'", TextView.class);
    target.p3Status = Utils.findRequiredViewAsType(source, R.id.p3_status, "field 'p3Status'", TextView.class);
    // The lookup fails if the layout has no part2_view, even though only a listener is attached to
    // it.
    view = Utils.findRequiredView(source, R.id.part2_view, "method 'clickMethod'");
    view2131363041 = view;
    // clickMethod separates the two containers by view id; the debouncing base drops quick repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part3_view, "method 'clickMethod'");
    view2131363043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Part23StemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectView = null;
    target.questionView = null;
    target.practice2View = null;
    target.p2Status = null;
    target.practice3View = null;
    target.p3Status = null;

    // Listeners are detached through the kept references because the fragment holds none for these
    // views.
    view2131363041.setOnClickListener(null);
    view2131363041 = null;
    view2131363043.setOnClickListener(null);
    view2131363043 = null;
  }
}
