/*
 * Connects PayResultActivity's annotated fields to views in its layout and sends taps on tv_finish
 * to onViewClicked. The constructor fails through Utils if a required view is missing or has the
 * wrong type. unbind clears the fields and the click listener, and may run only once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View view_tv_finish;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Searches ids from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // top_view is bound as a plain View, so any view type is accepted for it.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // tv_finish has no field; it is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view_tv_finish = view;
    // Debounced, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvPayState = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvOrderNo = null;
    target.tvInfo = null;

    view_tv_finish.setOnClickListener(null);
    view_tv_finish = null;
  }
}
