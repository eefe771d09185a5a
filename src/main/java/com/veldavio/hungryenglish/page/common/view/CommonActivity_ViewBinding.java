/*
 * Binds CommonActivity's view fields by id from a source view and wires the back button to
 * clickMethod. unbind clears those fields and the listener, and can run only once per binding.
 */
package com.veldavio.hungryenglish.page.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;

  private View mBackView;

  public CommonActivity_ViewBinding(CommonActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommonActivity_ViewBinding(final CommonActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from source.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.fragmentCommon = Utils.findRequiredView(source, R.id.fragment_common, "field 'fragmentCommon'");
    target.fragmentScroll = Utils.findRequiredView(source, R.id.fragment_scroll, "field 'fragmentScroll'");
    View view;
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps are filtered before they
    // reach clickMethod.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.topView = null;
    target.titleBar = null;
    target.fragmentCommon = null;
    target.fragmentScroll = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
