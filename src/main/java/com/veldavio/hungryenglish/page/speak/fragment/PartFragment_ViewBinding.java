/*
 * Connects PartFragment's annotated fields and click handler to views found in the inflated
 * layout. The constructor looks up each required view, assigns it to the fragment, and wires the
 * close button to clickMethod through a debouncing listener. unbind reverses this by nulling every
 * field and detaching the listener. A second unbind throws.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class PartFragment_ViewBinding implements Unbinder {
  private PartFragment target;

  /**
   * Keeps the close button so unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view7f0a0498;

  public PartFragment_ViewBinding(final PartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.typeSelectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'typeSelectView'", WidgetTypeSelectView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.partNum = Utils.findRequiredViewAsType(source, R.id.part_num, "field 'partNum'", TextView.class);
    target.titleJi = Utils.findRequiredViewAsType(source, R.id.title_ji, "field 'titleJi'", TextView.class);
    target.noticeLin = Utils.findRequiredView(source, R.id.num_notice_lin, "field 'noticeLin'");
    view = Utils.findRequiredView(source, R.id.num_close, "method 'clickMethod'");
    view7f0a0498 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach clickMethod.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSelectView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.partNum = null;
    target.titleJi = null;
    target.noticeLin = null;

    view7f0a0498.setOnClickListener(null);
    view7f0a0498 = null;
  }
}
