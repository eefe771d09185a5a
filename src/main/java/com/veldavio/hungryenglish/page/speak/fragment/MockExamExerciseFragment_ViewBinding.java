/*
 * Connects the mock exam exercise screen's views to MockExamExerciseFragment's fields and sends
 * taps on the record image and the back control to the fragment's clickMethod. The constructor
 * looks up every view by id in the source tree and stops with an exception if a required one is
 * missing. Clicked views are also kept in private fields so that unbind can detach their
 * listeners. The fields are only usable after the constructor has run, and unbind may run only
 * once because it clears the target it checks.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonwidget.SwitchButton;

public class MockExamExerciseFragment_ViewBinding implements Unbinder {
  private MockExamExerciseFragment target;

  /**
   * Holds the record image only so that unbind can remove its click listener.
   */
  private View view7f0800fd;

  private View view7f080321;

  public MockExamExerciseFragment_ViewBinding(final MockExamExerciseFragment target, View source) {
    this.target = target;

    View view;
    target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", ImageView.class);
    // One lookup serves both the recordImg field and the click handler, so the description names
    // both and either use can be blamed in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.record_img, "field 'recordImg' and method 'clickMethod'");
    target.recordImg = Utils.castView(view, R.id.record_img, "field 'recordImg'", ImageView.class);
    view7f0800fd = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not call
    // clickMethod twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.recordV = Utils.findRequiredView(source, R.id.record_rela, "field 'recordV'");
    target.mockQuestion = Utils.findRequiredViewAsType(source, R.id.mock_question, "field 'mockQuestion'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.m_switch, "field 'mSwitch'", SwitchButton.class);
    target.downTimeTv = Utils.findRequiredViewAsType(source, R.id.down_time_tv, "field 'downTimeTv'", TextView.class);
    target.partTv = Utils.findRequiredViewAsType(source, R.id.part_tv, "field 'partTv'", TextView.class);
    // The back control has no field in the fragment; this reference is the only one kept, and it
    // exists for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    view7f080321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method go on clearing the fragment's fields after this.target is
    // nulled; a second call finds null and throws.
    MockExamExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerImg = null;
    target.recordImg = null;
    target.recordV = null;
    target.mockQuestion = null;
    target.mSwitch = null;
    target.downTimeTv = null;
    target.partTv = null;

    // Removing the listeners stops later taps from reaching a fragment whose bound fields are
    // already null.
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
    view7f080321.setOnClickListener(null);
    view7f080321 = null;
  }
}
