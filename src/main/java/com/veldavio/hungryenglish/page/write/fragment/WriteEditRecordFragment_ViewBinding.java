/*
 * Binds the record-list fragment's MagicIndicator field and sends clicks on the back view to
 * clickMethod. unbind clears the field and the listener and throws if it is called twice. The back
 * view only has a listener, with no field, so it is kept here for unbind to detach.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WriteEditRecordFragment_ViewBinding implements Unbinder {
  private WriteEditRecordFragment target;

  private View mBackView;

  @UiThread
  public WriteEditRecordFragment_ViewBinding(final WriteEditRecordFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // m_back has no field on the target; the description names only the method.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteEditRecordFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
