/*
 * Binds WritingActivity's toolbar and its two ViewStubs from the activity's decor view, and clears
 * them on unbind. Only these three fields are bound and no click handlers are set, so the stub's
 * child views are left for setWrite to look up after inflation.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class WritingActivity_ViewBinding implements Unbinder {
  private WritingActivity target;

  public WritingActivity_ViewBinding(WritingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WritingActivity_ViewBinding(WritingActivity target, View source) {
    this.target = target;

    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mVsWrite = Utils.findRequiredViewAsType(source, R.id.vs_write, "field 'mVsWrite'", ViewStub.class);
    target.mVsRevise = Utils.findRequiredViewAsType(source, R.id.vs_revise, "field 'mVsRevise'", ViewStub.class);
  }

  @Override
  public void unbind() {
    WritingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mVsWrite = null;
    target.mVsRevise = null;
  }
}
