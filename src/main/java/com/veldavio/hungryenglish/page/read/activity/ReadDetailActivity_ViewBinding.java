/*
 * Binds ReadDetailActivity's indicator, pager and top view from a source view, and sends clicks on
 * the back button and the error-page button to clickMethod. The one-argument constructor binds
 * against the window's decor view. unbind clears the fields and both listeners, and throws if
 * called a second time.
 */
package com.veldavio.hungryenglish.page.read.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadDetailActivity_ViewBinding implements Unbinder {
  private ReadDetailActivity target;

  private View backClickView;

  private View listenErrPageClickView;

  public ReadDetailActivity_ViewBinding(ReadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadDetailActivity_ViewBinding(ReadDetailActivity target, View source) {
    this.target = target;

    // Typed lookups fail with the field's description if the id is missing or the view has another
    // type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Neither clickable view has a field; each is stored only so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listen_err_page, "method 'clickMethod'");
    listenErrPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views after unbinding.
    target.magicIndicator = null;
    target.viewPager = null;
    target.topView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    listenErrPageClickView.setOnClickListener(null);
    listenErrPageClickView = null;
  }
}
