/*
 * Binds Part2DetailFragment's six view fields to its layout and sends taps on zw_eye, to_record,
 * q_dati and toNext to its clickMethod. zw_eye is both a field and a click target, so it is looked
 * up once, cast to ImageView and also kept here. The other three click views have no fragment
 * field and are reachable only through the kept references. unbind clears the fragment fields,
 * removes all four listeners and throws if it runs twice.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class Part2DetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as released.
   */
  private Part2DetailFragment target;

  private View view2131364794;

  private View view2131363589;

  private View view2131363150;

  private View view2131363586;

  public Part2DetailFragment_ViewBinding(final Part2DetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the layout lacks that id, so the layout must define every one
    // of them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.qContent = Utils.findRequiredViewAsType(source, R.id.q_content, "field 'qContent'", TextView.class);
    target.qLxNum = Utils.findRequiredViewAsType(source, R.id.q_lx_num, "field 'qLxNum'", TextView.class);
    target.qJieTi = Utils.findRequiredViewAsType(source, R.id.q_jieti, "field 'qJieTi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zw_eye, "field 'zw_eye' and method 'clickMethod'");
    target.zw_eye = Utils.castView(view, R.id.zw_eye, "field 'zw_eye'", ImageView.class);
    view2131364794 = view;
    // All four listeners forward to the same handler, which picks its action by view id; the
    // debouncing base drops fast repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.storyLin = Utils.findRequiredViewAsType(source, R.id.story_lin, "field 'storyLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_record, "method 'clickMethod'");
    view2131363589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.q_dati, "method 'clickMethod'");
    view2131363150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toNext, "method 'clickMethod'");
    view2131363586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Part2DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.qContent = null;
    target.qLxNum = null;
    target.qJieTi = null;
    target.zw_eye = null;
    target.storyLin = null;

    // Listeners are detached through the kept views, which are the only references to to_record,
    // q_dati and toNext.
    view2131364794.setOnClickListener(null);
    view2131364794 = null;
    view2131363589.setOnClickListener(null);
    view2131363589 = null;
    view2131363150.setOnClickListener(null);
    view2131363150 = null;
    view2131363586.setOnClickListener(null);
    view2131363586 = null;
  }
}
