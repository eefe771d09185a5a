/*
 * Binds StoryExampleFragment's tabScrollView to the tab_scroll view in the inflated layout, and
 * clears it again in unbind. Calling unbind twice throws, because the first call nulls target.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.widget.TabScrollView;

public class StoryExampleFragment_ViewBinding implements Unbinder {
  private StoryExampleFragment target;

  public StoryExampleFragment_ViewBinding(StoryExampleFragment target, View source) {
    this.target = target;

    target.tabScrollView = Utils.findRequiredViewAsType(source, R.id.tab_scroll, "field 'tabScrollView'", TabScrollView.class);
  }

  @Override
  public void unbind() {
    StoryExampleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabScrollView = null;
  }
}
