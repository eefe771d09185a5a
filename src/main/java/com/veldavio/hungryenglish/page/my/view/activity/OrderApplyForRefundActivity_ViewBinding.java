/*
 * Binds the refund-application screen's views to its fields and sends taps on the back and submit
 * buttons to its onViewClicked. The constructor looks up each view by id under the source view and
 * stores it on the target, casting it where a field needs a typed view. ButterKnife's Utils throws
 * if a required view is missing or has the wrong type. The two clicked views are also kept in
 * fields so that unbind can detach their listeners. unbind must be called only once.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

public class OrderApplyForRefundActivity_ViewBinding implements Unbinder {
  private OrderApplyForRefundActivity target;

  private View ibtBackView;

  private View submitView;

  @UiThread
  public OrderApplyForRefundActivity_ViewBinding(OrderApplyForRefundActivity target) {
    // Uses the window's decor view as the search root, so binding has to happen after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderApplyForRefundActivity_ViewBinding(final OrderApplyForRefundActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibt_back, "field 'ibtBack' and method 'onViewClicked'");
    target.ibtBack = Utils.castView(view, R.id.ibt_back, "field 'ibtBack'", ImageButton.class);
    ibtBackView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is found under the id tv_discover_title, not an id named after this screen.
    target.tvOrderApplyForRefundTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tvOrderApplyForRefundTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.select_img_view, "field 'selectImageView'", SelectImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_order_refund_instruction, "field 'etInput'", EditText.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPriceTv'", TextView.class);
    // The submit button has a click handler but no field, so it is kept only in submitView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderApplyForRefundActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtBack = null;
    target.tvOrderApplyForRefundTitle = null;
    target.llContent = null;
    target.selectImageView = null;
    target.etInput = null;
    target.allPriceTv = null;

    ibtBackView.setOnClickListener(null);
    ibtBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
