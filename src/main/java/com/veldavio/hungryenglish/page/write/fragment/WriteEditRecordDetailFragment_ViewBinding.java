/*
 * Connects the detail fragment's annotated fields to views in its inflated layout and sends clicks
 * on both buttons to clickMethod. The constructor looks up each required view by id, and unbind
 * reverses everything: it nulls the fields, removes the two listeners and drops the target. The
 * two listener views are kept as fields only so unbind can reach them after the target's fields
 * are cleared.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.widget.WidgetPiGaiResultView;

public class WriteEditRecordDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private WriteEditRecordDetailFragment target;

  private View clickOneView;
  private View clickTwoView;

  @UiThread
  public WriteEditRecordDetailFragment_ViewBinding(final WriteEditRecordDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the id is missing from the layout or the view
    // has another type.
    target.editCn = Utils.findRequiredViewAsType(source, R.id.edit_guandian, "field 'editCn'", TextView.class);
    target.wordCount = Utils.findRequiredViewAsType(source, R.id.edit_word_count, "field 'wordCount'", TextView.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", TextView.class);
    target.editEn = Utils.findRequiredViewAsType(source, R.id.edit_eng, "field 'editEn'", WebView.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.pigai_result, "field 'resultView'", WidgetPiGaiResultView.class);
    view = Utils.findRequiredView(source, R.id.click_one, "field 'clickOne' and method 'clickMethod'");
    target.clickOne = Utils.castView(view, R.id.click_one, "field 'clickOne'", TextView.class);
    clickOneView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not run
    // clickMethod twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    // Both buttons share clickMethod, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.click_two, "field 'clickTwo' and method 'clickMethod'");
    target.clickTwo = Utils.castView(view, R.id.click_two, "field 'clickTwo'", TextView.class);
    clickTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.pfTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'pfTotalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteEditRecordDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCn = null;
    target.wordCount = null;
    target.editTime = null;
    target.editEn = null;
    target.resultView = null;
    target.clickOne = null;
    target.clickTwo = null;
    target.pfTotalTv = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    clickOneView.setOnClickListener(null);
    clickOneView = null;
    clickTwoView.setOnClickListener(null);
    clickTwoView = null;
  }
}
