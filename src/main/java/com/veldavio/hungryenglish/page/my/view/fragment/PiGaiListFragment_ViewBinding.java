/*
 * Looks up PiGaiListFragment's RecyclerView (id rv) and TwinklingRefreshLayout (id refresh) in a
 * source view and stores them in the fragment's fields; unbind sets them back to null. Each lookup
 * throws if its id is missing or its view has the wrong type.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class PiGaiListFragment_ViewBinding implements Unbinder {
  private PiGaiListFragment target;

  @UiThread
  public PiGaiListFragment_ViewBinding(PiGaiListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiGaiListFragment target = this.target;
    // Only one unbind is allowed per instance; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
