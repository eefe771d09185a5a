/*
 * Connects SubmitOrderActivity's four view fields to views found by id and routes clicks on the
 * submit button to onViewClicked. Clicks pass through DebouncingOnClickListener, which drops rapid
 * repeated clicks. unbind clears the fields and removes that listener. The clicked view is held in
 * view7f0a08b7 until then so the listener can be detached.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View view7f0a08b7;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.ibtBack = Utils.findRequiredViewAsType(source, R.id.ibt_back, "field 'ibtBack'", ImageButton.class);
    target.tvSubmitOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tvSubmitOrderTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The submit view is looked up once without a type so that one reference can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    view7f0a08b7 = view;
    // The listener holds target, so it must be removed on unbind or the view keeps the activity
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtBack = null;
    target.tvSubmitOrderTitle = null;
    target.llContent = null;
    target.tvSubmitOrder = null;

    // Detaching the listener cuts the click path to onViewClicked once bindings are cleared.
    view7f0a08b7.setOnClickListener(null);
    view7f0a08b7 = null;
  }
}
