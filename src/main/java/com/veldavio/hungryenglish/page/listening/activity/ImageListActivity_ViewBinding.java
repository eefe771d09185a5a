/*
 * Binds ImageListActivity's pager and sends debounced clicks on the save button to its
 * clickMethod. unbind nulls the pager field, removes the listener, and throws if the bindings were
 * already cleared.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ImageListActivity_ViewBinding implements Unbinder {
  private ImageListActivity target;

  private View savePicView;

  public ImageListActivity_ViewBinding(ImageListActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ImageListActivity_ViewBinding(final ImageListActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.save_pic, "method 'clickMethod'");
    savePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    // The listener is detached through the view kept here, because the activity has no field for
    // the save button.
    savePicView.setOnClickListener(null);
    savePicView = null;
  }
}
