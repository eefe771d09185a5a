/*
 * Binds the phone-change screen's toolbar, old and new phone fields, code fields and code buttons
 * to ModifyPhoneActivity under a root view. It wires the old-code button, the new-code button and
 * the send label to the activity's shared onViewClicked through debouncing listeners. It keeps its
 * own references to those three clickable views so unbind can detach them after clearing the
 * activity fields, and unbind may run only once.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * These three references exist only so unbind can remove the listeners.
   */
  private View tvOldCodeView;

  private View tvNewCodeView;

  private View tvSendView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // The decor view root means every id is searched across the whole window, and the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mEtOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'mEtOldPhone'", EditText.class);
    // tv_old_code is stored on the activity and also receives clicks, so one lookup feeds the cast
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_old_code, "field 'mTvOldCode' and method 'onViewClicked'");
    target.mTvOldCode = Utils.castView(view, R.id.tv_old_code, "field 'mTvOldCode'", TextView.class);
    tvOldCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both code inputs and the new-phone field are plain field bindings with no listeners
    // attached.
    target.mEtOldCode = Utils.findRequiredViewAsType(source, R.id.et_old_code, "field 'mEtOldCode'", EditText.class);
    target.mEtNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'mEtNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_code, "field 'mTvNewCode' and method 'onViewClicked'");
    target.mTvNewCode = Utils.castView(view, R.id.tv_new_code, "field 'mTvNewCode'", TextView.class);
    tvNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNewCode = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'mEtNewCode'", EditText.class);
    // tv_send is only a click source, so it is never stored on the activity and is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    // All three listeners call the same onViewClicked, which separates them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mEtOldPhone = null;
    target.mTvOldCode = null;
    target.mEtOldCode = null;
    target.mEtNewPhone = null;
    target.mTvNewCode = null;
    target.mEtNewCode = null;

    // Once the listeners are detached, the views no longer hold the anonymous classes that capture
    // the activity.
    tvOldCodeView.setOnClickListener(null);
    tvOldCodeView = null;
    tvNewCodeView.setOnClickListener(null);
    tvNewCodeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
