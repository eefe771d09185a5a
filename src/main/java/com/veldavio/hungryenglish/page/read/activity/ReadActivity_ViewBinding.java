/*
 * Binds ReadActivity's top view and two tab labels from a source view, and sends clicks on both
 * tabs and the back button to clickMethod. The one-argument constructor uses the window's decor
 * view as the source, so it must run after the content view is set. unbind nulls the fields and
 * detaches the listeners; a second call throws.
 */
package com.veldavio.hungryenglish.page.read.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  private View tJyClickView;

  private View tJJClickView;

  private View backClickView;

  public ReadActivity_ViewBinding(ReadActivity target) {
    // The decor view spans the whole window, so any id in the activity layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ReadActivity_ViewBinding(ReadActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // A single lookup both fills tJy and receives the click listener; tJJ below follows the same
    // pattern.
    View view = Utils.findRequiredView(source, R.id.t_jy, "field 'tJy' and method 'clickMethod'");
    target.tJy = Utils.castView(view, R.id.t_jy, "field 'tJy'", TextView.class);
    tJyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_jj, "field 'tJJ' and method 'clickMethod'");
    target.tJJ = Utils.castView(view, R.id.t_jj, "field 'tJJ'", TextView.class);
    tJJClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    // Back has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tJy = null;
    target.tJJ = null;

    // Each listener refers to the activity through target, so removing them drops those
    // references.
    tJyClickView.setOnClickListener(null);
    tJyClickView = null;
    tJJClickView.setOnClickListener(null);
    tJJClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
