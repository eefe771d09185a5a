/*
 * Connects ShenTiExamFragment to its layout. The constructor finds the required magic_indicator
 * view in source and assigns it to the fragment's field. unbind clears that field again and throws
 * if the bindings were already cleared.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShenTiExamFragment_ViewBinding implements Unbinder {
  private ShenTiExamFragment target;

  public ShenTiExamFragment_ViewBinding(ShenTiExamFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    ShenTiExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
  }
}
