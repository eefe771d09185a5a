/*
 * Binds nine views of MySoundRecordDetailFragment's layout into its fields: two text views for
 * name and time, two WidgetListenArticleView fields, the total score text and four
 * WidgetPinFenView fields. unbind nulls all nine fields and may be called only once.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.speak.widget.WidgetPinFenView;

public class MySoundRecordDetailFragment_ViewBinding implements Unbinder {
  private MySoundRecordDetailFragment target;

  /**
   * The caller passes the fragment's root view as source, and any missing id or wrong view type
   * throws at once.
   */
  public MySoundRecordDetailFragment_ViewBinding(MySoundRecordDetailFragment target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.mySound = Utils.findRequiredViewAsType(source, R.id.my_sound, "field 'mySound'", WidgetListenArticleView.class);
    target.teacherSound = Utils.findRequiredViewAsType(source, R.id.teacher_sound, "field 'teacherSound'", WidgetListenArticleView.class);
    // The field totalScoreTv is bound to the id tv_score, not to an id matching its name.
    target.totalScoreTv = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'totalScoreTv'", TextView.class);
    target.ccPf = Utils.findRequiredViewAsType(source, R.id.cc_pf, "field 'ccPf'", WidgetPinFenView.class);
    target.trPf = Utils.findRequiredViewAsType(source, R.id.tr_pf, "field 'trPf'", WidgetPinFenView.class);
    target.graPf = Utils.findRequiredViewAsType(source, R.id.gra_pf, "field 'graPf'", WidgetPinFenView.class);
    target.lrPf = Utils.findRequiredViewAsType(source, R.id.lr_pf, "field 'lrPf'", WidgetPinFenView.class);
  }

  @Override
  public void unbind() {
    MySoundRecordDetailFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views once its view is torn
    // down.
    target.nameTv = null;
    target.timeTv = null;
    target.mySound = null;
    target.teacherSound = null;
    target.totalScoreTv = null;
    target.ccPf = null;
    target.trPf = null;
    target.graPf = null;
    target.lrPf = null;
  }
}
