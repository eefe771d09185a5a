/*
 * Binds WeChatAuthorizedActivity's two button fields to their layout views and sends their clicks
 * to onViewClicked through a debouncing listener. Each button is required, so the lookup fails if
 * the layout lacks it. The views are also kept here so unbind can clear the listeners and the
 * activity's fields.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class WeChatAuthorizedActivity_ViewBinding implements Unbinder {
  private WeChatAuthorizedActivity target;

  private View backView;

  private View confirmLoginView;

  /**
   * Roots the lookup at the window's decor view, so the content view must already be set.
   */
  public WeChatAuthorizedActivity_ViewBinding(WeChatAuthorizedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatAuthorizedActivity_ViewBinding(final WeChatAuthorizedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibt_we_chat_authorized_back, "field 'ibtWeChatAuthorizedBack' and method 'onViewClicked'");
    target.ibtWeChatAuthorizedBack = Utils.castView(view, R.id.ibt_we_chat_authorized_back, "field 'ibtWeChatAuthorizedBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibt_confirm_login, "field 'ibtConfirmLogin' and method 'onViewClicked'");
    target.ibtConfirmLogin = Utils.castView(view, R.id.ibt_confirm_login, "field 'ibtConfirmLogin'", ImageButton.class);
    confirmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatAuthorizedActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtWeChatAuthorizedBack = null;
    target.ibtConfirmLogin = null;

    // Detaching the listeners keeps the buttons from calling back into an activity that has been
    // unbound.
    backView.setOnClickListener(null);
    backView = null;
    confirmLoginView.setOnClickListener(null);
    confirmLoginView = null;
  }
}
