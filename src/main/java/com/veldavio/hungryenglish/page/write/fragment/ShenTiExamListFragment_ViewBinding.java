/*
 * Connects ShenTiExamListFragment to its layout. The constructor looks up the required
 * recycler_view and refresh_layout views in source and stores them in the fragment's fields.
 * unbind sets both back to null and throws IllegalStateException on a second call, because the
 * first call clears target.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class ShenTiExamListFragment_ViewBinding implements Unbinder {
  private ShenTiExamListFragment target;

  public ShenTiExamListFragment_ViewBinding(ShenTiExamListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShenTiExamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
