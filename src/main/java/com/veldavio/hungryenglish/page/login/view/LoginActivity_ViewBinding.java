/*
 * Wires LoginActivity to its layout for ButterKnife. The constructor looks up each required view
 * by id and puts six of them into the activity's fields. It gives eleven views a debouncing click
 * listener, and every listener forwards the clicked view to the activity's single onViewClicked
 * method. The clickable views are also kept here so that unbind can detach their listeners. Each
 * lookup throws when its id is missing, so the layout must already be in place. unbind may run
 * only once, and it releases every field and listener.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;
  /**
   * These clickable views are held only so that unbind can remove their listeners later.
   */
  private View ivBlackView;
  private View ibtLoginView;
  private View ibtLoginThirdQqView;
  private View ibtLoginThirdWxView;
  private View tvRetrievePasswordView;
  private View ivShowHideView;
  private View tvTelLoginRegisterView;
  private View ivLoginClearView;
  private View tvLoginBottomNotice2View;
  private View tvLoginBottomNotice4View;
  private View pLinView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole window, and the
   * activity's content view must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each one is saved in its own field before the next
    // lookup overwrites it.
    View view;
    // If the id is absent or the view has another type, this lookup throws with a message naming
    // the field.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    target.checkP = Utils.findRequiredViewAsType(source, R.id.check_p, "field 'checkP'", ImageView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llApi, "field 'llView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    ivBlackView = view;
    // A debouncing listener drops a click that follows too closely on the previous one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven views share this one handler, so onViewClicked must tell them apart, for
        // example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibt_login, "method 'onViewClicked'");
    ibtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibt_login_third_qq, "method 'onViewClicked'");
    ibtLoginThirdQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibt_login_third_wx, "method 'onViewClicked'");
    ibtLoginThirdWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve_password, "method 'onViewClicked'");
    tvRetrievePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_show_hide is both a field and a click target, so it is fetched once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_show_hide, "field 'mIvShowHide' and method 'onViewClicked'");
    target.mIvShowHide = Utils.castView(view, R.id.iv_show_hide, "field 'mIvShowHide'", ImageView.class);
    ivShowHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_login_register, "method 'onViewClicked'");
    tvTelLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as iv_show_hide: one lookup serves both the mIvLoginClear field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_login_clear, "field 'mIvLoginClear' and method 'onViewClicked'");
    target.mIvLoginClear = Utils.castView(view, R.id.iv_login_clear, "field 'mIvLoginClear'", ImageView.class);
    ivLoginClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_bottom_notice_2, "method 'onViewClicked'");
    tvLoginBottomNotice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_bottom_notice_4, "method 'onViewClicked'");
    tvLoginBottomNotice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_lin, "method 'onViewClicked'");
    pLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local and then cleared before anything else, so a second call fails the null
    // check and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's bound fields so it no longer holds these views after unbind.
    target.mEtPhone = null;
    target.mEtLoginPassword = null;
    target.checkP = null;
    target.mIvLoginClear = null;
    target.mIvShowHide = null;
    target.llView = null;

    // Removing each listener drops the link from the view back to the activity that the anonymous
    // listener held.
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    ibtLoginView.setOnClickListener(null);
    ibtLoginView = null;
    ibtLoginThirdQqView.setOnClickListener(null);
    ibtLoginThirdQqView = null;
    ibtLoginThirdWxView.setOnClickListener(null);
    ibtLoginThirdWxView = null;
    tvRetrievePasswordView.setOnClickListener(null);
    tvRetrievePasswordView = null;
    ivShowHideView.setOnClickListener(null);
    ivShowHideView = null;
    tvTelLoginRegisterView.setOnClickListener(null);
    tvTelLoginRegisterView = null;
    ivLoginClearView.setOnClickListener(null);
    ivLoginClearView = null;
    tvLoginBottomNotice2View.setOnClickListener(null);
    tvLoginBottomNotice2View = null;
    tvLoginBottomNotice4View.setOnClickListener(null);
    tvLoginBottomNotice4View = null;
    pLinView.setOnClickListener(null);
    pLinView = null;
  }
}
