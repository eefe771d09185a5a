/*
 * Binds ServiceFragment's RecyclerView and refresh layout from the inflated view. Each view is
 * found by id and checked for type, and both are assigned to the fragment's fields. unbind clears
 * those fields and the target, so a second unbind throws.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.rfView = Utils.findRequiredViewAsType(source, R.id.rfView, "field 'rfView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.rfView = null;
  }
}
