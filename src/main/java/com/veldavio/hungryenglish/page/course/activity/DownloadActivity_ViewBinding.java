/*
 * Looks up the four views DownloadActivity declares, by id, and assigns them to its fields. The
 * lookup reads the window's decor view when no source view is given. Each lookup fails if the view
 * is missing or has another type. unbind nulls those fields and the stored target, so it works
 * only once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Delegates with the decor view, so the activity must have set its layout first.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    this.target = target;

    target.tv_discover_title = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tv_discover_title'", TextView.class);
    target.stView = Utils.findRequiredViewAsType(source, R.id.stView, "field 'stView'", WidgetTypeSelectView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", TwinklingRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_discover_title = null;
    target.stView = null;
    target.rlView = null;
    target.rvView = null;
  }
}
