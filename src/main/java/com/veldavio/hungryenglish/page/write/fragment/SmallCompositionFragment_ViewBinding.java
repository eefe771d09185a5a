/*
 * Wires SmallCompositionFragment to its layout. The constructor finds each required view in
 * source, assigns it to the fragment's fields, and routes clicks on option_one, option_two and
 * notice_close to clickMethod. unbind reverses this and throws IllegalStateException when called a
 * second time.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class SmallCompositionFragment_ViewBinding implements Unbinder {
  private SmallCompositionFragment target;

  /**
   * The three click targets are kept so that unbind can detach their listeners.
   */
  private View view2131362982;

  private View view2131362985;

  private View view2131362953;

  public SmallCompositionFragment_ViewBinding(final SmallCompositionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // option_one is needed both as a field and as a click target, so it is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.option_one, "field 'optionOne' and method 'clickMethod'");
    target.optionOne = Utils.castView(view, R.id.option_one, "field 'optionOne'", TextView.class);
    view2131362982 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
    // double tap calls clickMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_two, "field 'optionTwo' and method 'clickMethod'");
    target.optionTwo = Utils.castView(view, R.id.option_two, "field 'optionTwo'", TextView.class);
    view2131362985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.oneV = Utils.findRequiredView(source, R.id.one_indicator, "field 'oneV'");
    target.twoV = Utils.findRequiredView(source, R.id.two_indicator, "field 'twoV'");
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noticeLin = Utils.findRequiredView(source, R.id.notice_lin, "field 'noticeLin'");
    // notice_close has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.notice_close, "method 'clickMethod'");
    view2131362953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmallCompositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.recyclerView = null;
    target.optionOne = null;
    target.optionTwo = null;
    target.oneV = null;
    target.twoV = null;
    target.noticeTv = null;
    target.refreshLayout = null;
    target.noticeLin = null;

    // Removing the listeners stops clicks from reaching the fragment after its fields are gone.
    view2131362982.setOnClickListener(null);
    view2131362982 = null;
    view2131362985.setOnClickListener(null);
    view2131362985 = null;
    view2131362953.setOnClickListener(null);
    view2131362953 = null;
  }
}
