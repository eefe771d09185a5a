/*
 * Butter Knife view binding for the detail screen. The constructors look up each annotated view in
 * the window's decor view or a given root, assign it to the activity's fields and wire the back
 * button to click, and unbind clears all of it. Each lookup throws if its view is missing from the
 * layout.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.widget.WidgetPiGaiResultView;

public class CustomWriteDetaiActivity_ViewBinding implements Unbinder {
  private CustomWriteDetaiActivity target;

  private View mBackView;

  public CustomWriteDetaiActivity_ViewBinding(CustomWriteDetaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomWriteDetaiActivity_ViewBinding(final CustomWriteDetaiActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.guandianTv = Utils.findRequiredViewAsType(source, R.id.guandian_tv, "field 'guandianTv'", TextView.class);
    target.writeDetail = Utils.findRequiredViewAsType(source, R.id.write_detail, "field 'writeDetail'", TextView.class);
    target.pigaiView = Utils.findRequiredViewAsType(source, R.id.pigai_view, "field 'pigaiView'", WidgetPiGaiResultView.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'click'");
    mBackView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so back does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomWriteDetaiActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.titleTv = null;
    target.titleImg = null;
    target.guandianTv = null;
    target.writeDetail = null;
    target.pigaiView = null;

    // Removing the listener drops the view's reference to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
