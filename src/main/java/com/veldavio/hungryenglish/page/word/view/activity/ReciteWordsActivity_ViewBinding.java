/*
 * Fills ReciteWordsActivity's indicator, pager and top view fields from a root view and clears
 * them in unbind. No click listeners are set, so unbind only nulls fields. The one-argument
 * constructor searches the window's decor view, and a second unbind throws IllegalStateException.
 */
package com.veldavio.hungryenglish.page.word.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReciteWordsActivity_ViewBinding implements Unbinder {
  private ReciteWordsActivity target;

  public ReciteWordsActivity_ViewBinding(ReciteWordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReciteWordsActivity_ViewBinding(ReciteWordsActivity target, View source) {
    this.target = target;

    // Throws if mi_word or vp_word is missing or is not of the expected class. top_view is taken
    // as a plain View, so only its absence fails.
    target.mMiWord = Utils.findRequiredViewAsType(source, R.id.mi_word, "field 'mMiWord'", MagicIndicator.class);
    target.mVpWord = Utils.findRequiredViewAsType(source, R.id.vp_word, "field 'mVpWord'", ViewPager.class);
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
  }

  @Override
  public void unbind() {
    ReciteWordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.mMiWord = null;
    target.mVpWord = null;
    target.mTopView = null;
  }
}
