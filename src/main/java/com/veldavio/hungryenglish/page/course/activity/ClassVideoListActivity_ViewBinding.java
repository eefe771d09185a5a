/*
 * Connects a ClassVideoListActivity's refresh layout, list and title fields to its views and sends
 * taps on the back view to the activity's click method. The constructor finds each required view
 * by id and checks its type. It keeps the back view so that unbind can remove its listener, and
 * unbind also sets the three fields to null. unbind may run only once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class ClassVideoListActivity_ViewBinding implements Unbinder {
  private ClassVideoListActivity target;

  private View view2131362795;

  public ClassVideoListActivity_ViewBinding(ClassVideoListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassVideoListActivity_ViewBinding(final ClassVideoListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    // m_back has no field; only the view is kept so that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'click'");
    view2131362795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    ClassVideoListActivity target = this.target;
    // A second unbind throws here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitle = null;

    // Removing the listener drops the view's reference to the activity.
    view2131362795.setOnClickListener(null);
    view2131362795 = null;
  }
}
