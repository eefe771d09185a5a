/*
 * Connects SetNameAndPasswordActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each view in the source view and
 * fails if one is absent. It stores the views on the activity and gives the four clickable views a
 * debouncing listener that forwards to onViewClicked. It also keeps its own references to those
 * four views so unbind can detach their listeners later.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class SetNameAndPasswordActivity_ViewBinding implements Unbinder {
  private SetNameAndPasswordActivity target;

  private View ivHeadView;

  private View tvPactValueView;

  private View tvPactValue2View;

  private View ivRegistrationView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's layout is set.
   */
  public SetNameAndPasswordActivity_ViewBinding(SetNameAndPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNameAndPasswordActivity_ViewBinding(final SetNameAndPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The head image is both a field and a click target, so it is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two policy links and the register button are only click targets, so no activity field
    // holds them.
    view = Utils.findRequiredView(source, R.id.tv_pact_value, "method 'onViewClicked'");
    tvPactValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pact_value2, "method 'onViewClicked'");
    tvPactValue2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_registration, "method 'onViewClicked'");
    ivRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNameAndPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mIvHead = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvPactValueView.setOnClickListener(null);
    tvPactValueView = null;
    tvPactValue2View.setOnClickListener(null);
    tvPactValue2View = null;
    ivRegistrationView.setOnClickListener(null);
    ivRegistrationView = null;
  }
}
