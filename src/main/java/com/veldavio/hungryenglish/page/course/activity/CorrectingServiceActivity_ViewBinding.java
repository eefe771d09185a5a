/*
 * Connects CorrectingServiceActivity's views to its fields and sends taps on tvCommit to
 * clickUploadWrite. The constructor looks up every view, and throws through Utils if one is
 * missing or has the wrong type. unbind nulls the same fields and removes the click listener.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class CorrectingServiceActivity_ViewBinding implements Unbinder {
  private CorrectingServiceActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the commit view.
   */
  private View viewTvCommit;

  public CorrectingServiceActivity_ViewBinding(CorrectingServiceActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CorrectingServiceActivity_ViewBinding(final CorrectingServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'clickUploadWrite'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    // The debouncing listener drops a rapid second tap, so clickUploadWrite is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickUploadWrite();
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.rvView1 = Utils.findRequiredViewAsType(source, R.id.rvView1, "field 'rvView1'", RecyclerView.class);
    target.rvView2 = Utils.findRequiredViewAsType(source, R.id.rvView2, "field 'rvView2'", RecyclerView.class);
    target.rvView3 = Utils.findRequiredViewAsType(source, R.id.rvView3, "field 'rvView3'", RecyclerView.class);
    target.sy_tv = Utils.findRequiredViewAsType(source, R.id.sy_tv, "field 'sy_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CorrectingServiceActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.rvView1 = null;
    target.rvView2 = null;
    target.rvView3 = null;
    target.sy_tv = null;

    // The listener is removed after the fields are cleared, so the view no longer keeps the
    // activity reachable through the click lambda.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
