/*
 * Connects OpinionActivity's title bar and its two ViewStubs, for the form and the result, to the
 * views with matching ids. When only the activity is given, they are looked up in its window decor
 * view. Those fields are cleared on unbind.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mVsInfo = Utils.findRequiredViewAsType(source, R.id.vs_info, "field 'mVsInfo'", ViewStub.class);
    target.mVsResult = Utils.findRequiredViewAsType(source, R.id.vs_result, "field 'mVsResult'", ViewStub.class);
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call; the activity's three
    // bound fields are nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mVsInfo = null;
    target.mVsResult = null;
  }
}
