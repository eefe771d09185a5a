/*
 * Connects a WriteDetailFragment to its inflated layout. The constructor looks up the title, tab
 * view, write label and write image by id and stores them in the fragment. It then gives the back,
 * error and write buttons click listeners that all forward to clickMethod. unbind undoes this by
 * clearing the fragment's fields and the listeners, so the views stop pointing at the fragment.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.widget.TabScrollView;

public class WriteDetailFragment_ViewBinding implements Unbinder {
  private WriteDetailFragment target;

  /**
   * These three fields keep the back, error and write button views so that unbind can detach their
   * listeners.
   */
  private View view7f0a03eb;

  private View view7f0a03f4;

  private View view7f0a0706;

  public WriteDetailFragment_ViewBinding(final WriteDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout must contain every one of these views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.tabScrollView = Utils.findRequiredViewAsType(source, R.id.tab_scroll, "field 'tabScrollView'", TabScrollView.class);
    target.writeTv = Utils.findRequiredViewAsType(source, R.id.write_tv, "field 'writeTv'", TextView.class);
    target.writeImg = Utils.findRequiredViewAsType(source, R.id.write_img, "field 'writeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    view7f0a03eb = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable it posts after each handled click, so a quick double tap reaches clickMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_err, "method 'clickMethod'");
    view7f0a03f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_write, "method 'clickMethod'");
    view7f0a0706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tabScrollView = null;
    target.writeTv = null;
    target.writeImg = null;

    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
    view7f0a03f4.setOnClickListener(null);
    view7f0a03f4 = null;
    view7f0a0706.setOnClickListener(null);
    view7f0a0706 = null;
  }
}
