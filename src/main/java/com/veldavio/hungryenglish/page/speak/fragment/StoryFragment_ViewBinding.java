/*
 * Connects StoryFragment's fields to views in the inflated layout by id and type, and sends clicks
 * on num_close to clickMethod through a debouncing listener. unbind reverses this by nulling every
 * bound field and removing the listener. After that the binding cannot be used again.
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

public class StoryFragment_ViewBinding implements Unbinder {
  private StoryFragment target;

  /**
   * Holds the num_close view so unbind can detach the listener attached here.
   */
  private View view7f0a0498;

  public StoryFragment_ViewBinding(final StoryFragment target, View source) {
    this.target = target;

    View view;
    target.typeSelectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'typeSelectView'", WidgetTypeSelectView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.storyNum = Utils.findRequiredViewAsType(source, R.id.story_num, "field 'storyNum'", TextView.class);
    // noticeLin is looked up as a plain View, so any view type with this id is accepted.
    target.noticeLin = Utils.findRequiredView(source, R.id.num_notice_lin, "field 'noticeLin'");
    view = Utils.findRequiredView(source, R.id.num_close, "method 'clickMethod'");
    view7f0a0498 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls clickMethod.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoryFragment target = this.target;
    // Guards against a second unbind; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSelectView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.storyNum = null;
    target.noticeLin = null;

    view7f0a0498.setOnClickListener(null);
    view7f0a0498 = null;
  }
}
