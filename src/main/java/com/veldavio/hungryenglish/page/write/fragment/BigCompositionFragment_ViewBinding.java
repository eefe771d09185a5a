/*
 * Connects BigCompositionFragment to its layout. Required views are looked up in source and stored
 * in the fragment's fields. The four option labels and the notice close view get debouncing click
 * listeners that forward to clickMethod. Each option label is both a stored field and a click
 * source, so it is looked up once, cast to TextView and kept for unbind. unbind nulls every field
 * and detaches every listener, and it fails if run a second time.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class BigCompositionFragment_ViewBinding implements Unbinder {
  private BigCompositionFragment target;

  /**
   * One field per clickable view: the four option labels and the notice close view. Each is kept
   * only so unbind can remove its listener.
   */
  private View view7f0a04a6;

  private View view7f0a04a9;

  private View view7f0a04a8;

  private View view7f0a04a3;

  private View view7f0a0489;

  public BigCompositionFragment_ViewBinding(final BigCompositionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A missing view fails with an exception naming the field and method, before any cast is
    // tried.
    view = Utils.findRequiredView(source, R.id.option_one, "field 'optionOne' and method 'clickMethod'");
    // castView reuses the view just found and checks that it is a TextView, so the same object
    // serves as both field and click source.
    target.optionOne = Utils.castView(view, R.id.option_one, "field 'optionOne'", TextView.class);
    view7f0a04a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.oneIndicator = Utils.findRequiredView(source, R.id.one_indicator, "field 'oneIndicator'");
    view = Utils.findRequiredView(source, R.id.option_two, "field 'optionTwo' and method 'clickMethod'");
    target.optionTwo = Utils.castView(view, R.id.option_two, "field 'optionTwo'", TextView.class);
    view7f0a04a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.twoIndicator = Utils.findRequiredView(source, R.id.two_indicator, "field 'twoIndicator'");
    view = Utils.findRequiredView(source, R.id.option_three, "field 'optionThree' and method 'clickMethod'");
    target.optionThree = Utils.castView(view, R.id.option_three, "field 'optionThree'", TextView.class);
    view7f0a04a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.threeIndicator = Utils.findRequiredView(source, R.id.three_indicator, "field 'threeIndicator'");
    view = Utils.findRequiredView(source, R.id.option_four, "field 'optionFour' and method 'clickMethod'");
    target.optionFour = Utils.castView(view, R.id.option_four, "field 'optionFour'", TextView.class);
    view7f0a04a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.fourIndicator = Utils.findRequiredView(source, R.id.four_indicator, "field 'fourIndicator'");
    // The checkbox gets no listener here; initData attaches its change listener.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.option_box, "field 'checkBox'", AppCompatCheckBox.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noticeLin = Utils.findRequiredView(source, R.id.notice_lin, "field 'noticeLin'");
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    // The close view is not stored in the fragment; only its listener is set, so clickMethod tells
    // it apart by id.
    view = Utils.findRequiredView(source, R.id.notice_close, "method 'clickMethod'");
    view7f0a0489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigCompositionFragment target = this.target;
    // Catches a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the bound views.
    target.recyclerView = null;
    target.optionOne = null;
    target.oneIndicator = null;
    target.optionTwo = null;
    target.twoIndicator = null;
    target.optionThree = null;
    target.threeIndicator = null;
    target.optionFour = null;
    target.fourIndicator = null;
    target.checkBox = null;
    target.refreshLayout = null;
    target.noticeLin = null;
    target.noticeTv = null;

    // Listeners are removed so the views no longer hold the fragment, which each anonymous
    // listener reaches through target.
    view7f0a04a6.setOnClickListener(null);
    view7f0a04a6 = null;
    view7f0a04a9.setOnClickListener(null);
    view7f0a04a9 = null;
    view7f0a04a8.setOnClickListener(null);
    view7f0a04a8 = null;
    view7f0a04a3.setOnClickListener(null);
    view7f0a04a3 = null;
    view7f0a0489.setOnClickListener(null);
    view7f0a0489 = null;
  }
}
