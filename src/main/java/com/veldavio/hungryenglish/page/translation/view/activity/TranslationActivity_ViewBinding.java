/*
 * Butterknife-style binder for TranslationActivity. The constructor looks up the top view,
 * indicator and pager in a root view, and sends clicks on iv_black to onViewClicked. unbind clears
 * the three fields and removes that listener, and may run only once.
 */
package com.veldavio.hungryenglish.page.translation.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TranslationActivity_ViewBinding implements Unbinder {
  private TranslationActivity target;

  private View view7f0a033e;

  public TranslationActivity_ViewBinding(TranslationActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TranslationActivity_ViewBinding(final TranslationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used without a type because the field is a plain View.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mMiTranslation = Utils.findRequiredViewAsType(source, R.id.mi_translation, "field 'mMiTranslation'", MagicIndicator.class);
    target.mVpTranslation = Utils.findRequiredViewAsType(source, R.id.vp_translation, "field 'mVpTranslation'", ViewPager.class);
    // The description names only the method, since no field holds this view.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    // The view is kept only so unbind can remove its listener.
    view7f0a033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TranslationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mMiTranslation = null;
    target.mVpTranslation = null;

    // Detaching the listener drops the click handler's hold on the activity.
    view7f0a033e.setOnClickListener(null);
    view7f0a033e = null;
  }
}
