/*
 * Binds ListenActivity's top view and three tab labels, and sends debounced clicks on the three
 * tabs and the back button to its clickMethod, which picks the action by view id. The one-argument
 * constructor searches the activity's decor view. unbind works once: it nulls the four fields and
 * detaches the four listeners through the views kept here. It throws if called again.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ListenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null afterwards marks the binding as released.
   */
  private ListenActivity target;

  private View tZTView;

  private View tBBCView;

  private View tShengCunView;

  /**
   * The activity has no field for the back button, so unbind can only reach it through this stored
   * reference.
   */
  private View backView;

  public ListenActivity_ViewBinding(ListenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListenActivity_ViewBinding(final ListenActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Each tab both fills a field and gets a listener, so it is found once, then cast with
    // castView, which reports a wrong view type using the given description.
    view = Utils.findRequiredView(source, R.id.t_zt, "field 'tZT' and method 'clickMethod'");
    target.tZT = Utils.castView(view, R.id.t_zt, "field 'tZT'", TextView.class);
    tZTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_bbc, "field 'tBBC' and method 'clickMethod'");
    target.tBBC = Utils.castView(view, R.id.t_bbc, "field 'tBBC'", TextView.class);
    tBBCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_shengcun, "field 'tShengCun' and method 'clickMethod'");
    target.tShengCun = Utils.castView(view, R.id.t_shengcun, "field 'tShengCun'", TextView.class);
    tShengCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListenActivity target = this.target;
    // Guards against a second unbind, which would otherwise call on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tZT = null;
    target.tBBC = null;
    target.tShengCun = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // just above.
    tZTView.setOnClickListener(null);
    tZTView = null;
    tBBCView.setOnClickListener(null);
    tBBCView = null;
    tShengCunView.setOnClickListener(null);
    tShengCunView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
