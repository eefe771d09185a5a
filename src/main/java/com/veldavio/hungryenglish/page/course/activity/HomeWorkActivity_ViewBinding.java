/*
 * Fills HomeWorkActivity's refresh layout and list fields from a view tree and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkActivity_ViewBinding(HomeWorkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, so the
    // layout must contain both views.
    target.rfView = Utils.findRequiredViewAsType(source, R.id.rfView, "field 'rfView'", TwinklingRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeWorkActivity target = this.target;
    // Because target is nulled just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rfView = null;
    target.rvView = null;
  }
}
