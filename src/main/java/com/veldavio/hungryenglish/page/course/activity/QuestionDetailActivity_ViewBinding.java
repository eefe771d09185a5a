/*
 * Looks up the three text views and the back button of QuestionDetailActivity's layout and stores
 * them in the activity's fields. Each lookup throws when the id is absent or the view has the
 * wrong type. The back button's listener forwards taps to click(). unbind clears those fields and
 * the listener so the views are released, and throws IllegalStateException if called again.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  private View mBackView;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // Using the decor view as root lets every id in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    target.tv_discover_title = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tv_discover_title'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ibt_back, "method 'click'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_discover_title = null;
    target.tvTitle = null;
    target.tvContent = null;

    // mBackView was kept for this step, so the listener can be removed before the reference is
    // dropped.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
