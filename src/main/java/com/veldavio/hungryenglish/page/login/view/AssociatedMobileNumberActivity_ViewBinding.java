/*
 * Wires AssociatedMobileNumberActivity's annotated fields and its click handler to views in the
 * layout. The constructor looks up each view by id, failing if one is missing, and casts it into
 * the target's field. Clicks on the back, login and send-code views go to onViewClicked through
 * debouncing listeners. unbind reverses all of this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class AssociatedMobileNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind uses this to reject a second call.
   */
  private AssociatedMobileNumberActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other two view fields serve the same
   * purpose.
   */
  private View ibtBackView;

  private View ibtRegisterLoginView;

  private View btnLoginClearView;

  public AssociatedMobileNumberActivity_ViewBinding(AssociatedMobileNumberActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssociatedMobileNumberActivity_ViewBinding(final AssociatedMobileNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibt_back, "field 'mIbtBack' and method 'onViewClicked'");
    target.mIbtBack = Utils.castView(view, R.id.ibt_back, "field 'mIbtBack'", ImageButton.class);
    ibtBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one's posted
    // re-enable runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", EditText.class);
    target.mEtUserVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_user_verification_code, "field 'mEtUserVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibt_register_login, "field 'mIbtRegisterLogin' and method 'onViewClicked'");
    target.mIbtRegisterLogin = Utils.castView(view, R.id.ibt_register_login, "field 'mIbtRegisterLogin'", ImageButton.class);
    ibtRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_clear, "field 'mTvSendCode' and method 'onViewClicked'");
    // The send-code view has the id btn_login_clear but is stored as mTvSendCode and typed as
    // TextView, matching the activity's declaration.
    target.mTvSendCode = Utils.castView(view, R.id.btn_login_clear, "field 'mTvSendCode'", TextView.class);
    btnLoginClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssociatedMobileNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbtBack = null;
    target.mEtRegisterPhone = null;
    target.mEtUserVerificationCode = null;
    target.mIbtRegisterLogin = null;
    target.mTvSendCode = null;

    ibtBackView.setOnClickListener(null);
    ibtBackView = null;
    ibtRegisterLoginView.setOnClickListener(null);
    ibtRegisterLoginView = null;
    btnLoginClearView.setOnClickListener(null);
    btnLoginClearView = null;
  }
}
