/*
 * Connects a WriteEditFragment to its inflated layout. The constructor finds the two edit boxes,
 * the mock switch, the word count, timer, submit and credit labels by id and stores them in the
 * fragment. It gives the out_lin, m_submit, m_back and w_pfbz views click listeners that all
 * forward to clickMethod. unbind clears the fragment's fields and detaches those listeners, so the
 * views no longer reach the fragment.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonwidget.SwitchButton;

public class WriteEditFragment_ViewBinding implements Unbinder {
  private WriteEditFragment target;

  /**
   * Each of these four fields keeps one clickable view (out_lin, m_submit, m_back, w_pfbz) so that
   * unbind can remove its listener.
   */
  private View view7f0a04b2;

  private View view7f0a03fb;

  private View view7f0a03eb;

  private View view7f0a09b8;

  public WriteEditFragment_ViewBinding(final WriteEditFragment target, View source) {
    this.target = target;

    View view;
    target.editGuanDian = Utils.findRequiredViewAsType(source, R.id.edit_guandian, "field 'editGuanDian'", EditText.class);
    target.editEn = Utils.findRequiredViewAsType(source, R.id.edit_eng, "field 'editEn'", EditText.class);
    // out_lin is both a bound field and a click target, so one lookup fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.out_lin, "field 'outLin' and method 'clickMethod'");
    target.outLin = view;
    view7f0a04b2 = view;
    // Repeat clicks that arrive before the listener re-enables itself are dropped, so a quick
    // double tap calls clickMethod only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.m_switch, "field 'switchButton'", SwitchButton.class);
    target.wordCountTv = Utils.findRequiredViewAsType(source, R.id.edit_word_count, "field 'wordCountTv'", TextView.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_submit, "field 'submitTv' and method 'clickMethod'");
    // castView checks that the view already found is a TextView and throws naming submitTv if it
    // is not.
    target.submitTv = Utils.castView(view, R.id.m_submit, "field 'submitTv'", TextView.class);
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.quanNum = Utils.findRequiredViewAsType(source, R.id.quan_num, "field 'quanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_pfbz, "method 'clickMethod'");
    view7f0a09b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteEditFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editGuanDian = null;
    target.editEn = null;
    target.outLin = null;
    target.switchButton = null;
    target.wordCountTv = null;
    target.editTime = null;
    target.submitTv = null;
    target.quanNum = null;

    // Each clickable view has its listener removed and its field dropped, so no later click calls
    // into the released fragment.
    view7f0a04b2.setOnClickListener(null);
    view7f0a04b2 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
    view7f0a09b8.setOnClickListener(null);
    view7f0a09b8 = null;
  }
}
