/*
 * Binds the mock exam list screen: it fills MockExamFragment's recycler view, refresh layout and
 * count text, and routes taps on three controls to the fragment's clickMethod. The three click
 * views are kept in private fields, and unbind uses them to detach listeners after clearing the
 * fragment's fields. unbind may run only once.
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

public class MockExamFragment_ViewBinding implements Unbinder {
  private MockExamFragment target;

  /**
   * These three references exist only so that unbind can remove the listeners it set.
   */
  private View view7f08039b;

  private View view7f080321;

  private View view7f080376;

  public MockExamFragment_ViewBinding(final MockExamFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // meNumTv is public in the fragment, so other classes can set the count text through it.
    target.meNumTv = Utils.findRequiredViewAsType(source, R.id.me_num, "field 'meNumTv'", TextView.class);
    // start_mock, mock_notice and tvBuy have no fields in the fragment; each is looked up only to
    // attach a debounced listener that calls clickMethod.
    view = Utils.findRequiredView(source, R.id.start_mock, "method 'clickMethod'");
    view7f08039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_notice, "method 'clickMethod'");
    view7f080321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "method 'clickMethod'");
    view7f080376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MockExamFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.meNumTv = null;

    // Detaching the listeners stops late taps from calling clickMethod on a fragment with nulled
    // fields.
    view7f08039b.setOnClickListener(null);
    view7f08039b = null;
    view7f080321.setOnClickListener(null);
    view7f080321 = null;
    view7f080376.setOnClickListener(null);
    view7f080376 = null;
  }
}
