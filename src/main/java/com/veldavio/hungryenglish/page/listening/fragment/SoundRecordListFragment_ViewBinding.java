/*
 * Connects SoundRecordListFragment's annotated fields to views in its layout and wires sr_more
 * clicks to clickMethod; the constructor binds and unbind releases. Each lookup uses Butterknife's
 * required-view helpers, which fail with a message naming the field if the id is missing or the
 * view has the wrong type.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class SoundRecordListFragment_ViewBinding implements Unbinder {
  private SoundRecordListFragment target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View srMoreView;

  public SoundRecordListFragment_ViewBinding(final SoundRecordListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.srTitle = Utils.findRequiredViewAsType(source, R.id.sr_title, "field 'srTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sr_more, "field 'srMore' and method 'clickMethod'");
    target.srMore = Utils.castView(view, R.id.sr_more, "field 'srMore'", TextView.class);
    srMoreView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches clickMethod
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.moreIcon = Utils.findRequiredViewAsType(source, R.id.more_icon, "field 'moreIcon'", ImageView.class);
    target.srInPage = Utils.findRequiredView(source, R.id.sr_in_page, "field 'srInPage'");
  }

  /**
   * Clears the target first so that a second call throws IllegalStateException. It then nulls
   * every bound field and detaches the listener, so the views no longer reference the fragment.
   */
  @Override
  public void unbind() {
    SoundRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.recyclerView2 = null;
    target.srTitle = null;
    target.srMore = null;
    target.moreIcon = null;
    target.srInPage = null;

    srMoreView.setOnClickListener(null);
    srMoreView = null;
  }
}
