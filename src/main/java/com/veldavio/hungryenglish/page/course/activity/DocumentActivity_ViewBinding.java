/*
 * Binds DocumentActivity's list, title and refresh layout by id and routes taps on the back button
 * to click(). The back button view is kept after binding so unbind can remove its listener. Any
 * missing view makes binding throw, and unbind can run only once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class DocumentActivity_ViewBinding implements Unbinder {
  private DocumentActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View ibtBackView;

  public DocumentActivity_ViewBinding(DocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentActivity_ViewBinding(final DocumentActivity target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.tv_discover_title = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tv_discover_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The back button has no field of its own; it is looked up just to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ibt_back, "method 'click'");
    ibtBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before they reach click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tv_discover_title = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from keeping a reference to the activity once
    // bindings are cleared.
    ibtBackView.setOnClickListener(null);
    ibtBackView = null;
  }
}
