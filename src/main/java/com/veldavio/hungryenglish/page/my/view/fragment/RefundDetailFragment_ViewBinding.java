/*
 * Finds the nine views RefundDetailFragment displays in a source view and assigns them to its
 * fields, then sets every one of them back to null on unbind. Eight are typed lookups that throw
 * if the id is missing or the view has another type. re8Lin is taken as a plain View, so only its
 * presence is checked.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class RefundDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; it becomes null after the first unbind.
   */
  private RefundDetailFragment target;

  @UiThread
  public RefundDetailFragment_ViewBinding(RefundDetailFragment target, View source) {
    this.target = target;

    target.re2 = Utils.findRequiredViewAsType(source, R.id.re_2, "field 're2'", TextView.class);
    target.re3 = Utils.findRequiredViewAsType(source, R.id.re_3, "field 're3'", TextView.class);
    target.re4 = Utils.findRequiredViewAsType(source, R.id.re_4, "field 're4'", LinearLayout.class);
    target.re5 = Utils.findRequiredViewAsType(source, R.id.re_5, "field 're5'", TextView.class);
    target.re6 = Utils.findRequiredViewAsType(source, R.id.re_6, "field 're6'", TextView.class);
    target.re7 = Utils.findRequiredViewAsType(source, R.id.re_7, "field 're7'", TextView.class);
    target.re8 = Utils.findRequiredViewAsType(source, R.id.re_8, "field 're8'", TextView.class);
    // The fragment only toggles this view's visibility, so it is bound as a plain View.
    target.re8Lin = Utils.findRequiredView(source, R.id.re8_lin, "field 're8Lin'");
    target.goods_lin = Utils.findRequiredViewAsType(source, R.id.goods_lin, "field 'goods_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailFragment target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re2 = null;
    target.re3 = null;
    target.re4 = null;
    target.re5 = null;
    target.re6 = null;
    target.re7 = null;
    target.re8 = null;
    target.re8Lin = null;
    target.goods_lin = null;
  }
}
