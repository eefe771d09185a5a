/*
 * Binds the views of WriteActivity's layout into its fields and routes clicks on five views to
 * clickMethod. The constructor finds each required view under a source view, which defaults to the
 * window's decor view. It casts the tab labels to TextView, sets click listeners, and keeps each
 * clickable view in a field. unbind uses those fields to nulls the activity's view fields and
 * detach every listener, and it can be called only once.
 */
package com.veldavio.hungryenglish.page.write.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class WriteActivity_ViewBinding implements Unbinder {
  private WriteActivity target;

  /**
   * References to the clickable views are held only so that unbind can remove their listeners.
   */
  private View wBigView;

  private View wSmallView;

  private View wShentiView;

  private View mBackView;

  private View wSearchView;

  /**
   * The default source is the decor view, so this constructor only works after the activity's
   * content view has been set.
   */
  public WriteActivity_ViewBinding(WriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteActivity_ViewBinding(final WriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout. The
    // text names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.w_big, "field 'wBig' and method 'clickMethod'");
    target.wBig = Utils.castView(view, R.id.w_big, "field 'wBig'", TextView.class);
    wBigView = view;
    // The debouncing listener drops clicks that follow too quickly on earlier ones, so a double
    // tap does not switch tabs or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_small, "field 'wSmall' and method 'clickMethod'");
    target.wSmall = Utils.castView(view, R.id.w_small, "field 'wSmall'", TextView.class);
    wSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_shenti, "field 'wShenti' and method 'clickMethod'");
    target.wShenti = Utils.castView(view, R.id.w_shenti, "field 'wShenti'", TextView.class);
    wShentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.vBig = Utils.findRequiredView(source, R.id.big_indicator, "field 'vBig'");
    target.vSmall = Utils.findRequiredView(source, R.id.small_indicator, "field 'vSmall'");
    target.vShenti = Utils.findRequiredView(source, R.id.shenti_indicator, "field 'vShenti'");
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // m_back and w_search have no field in the activity; they are only looked up to attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_search, "method 'clickMethod'");
    wSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of dereferencing the already-null
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wBig = null;
    target.wSmall = null;
    target.wShenti = null;
    target.vBig = null;
    target.vSmall = null;
    target.vShenti = null;
    target.topView = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity.
    wBigView.setOnClickListener(null);
    wBigView = null;
    wSmallView.setOnClickListener(null);
    wSmallView = null;
    wShentiView.setOnClickListener(null);
    wShentiView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    wSearchView.setOnClickListener(null);
    wSearchView = null;
  }
}
