/*
 * Connects QuestionActivity's three view fields and its back-button handler to the views in its
 * layout, and undoes that on unbind. The one-argument constructor searches the whole window's
 * decor view. The two-argument one looks up each id inside the given root and throws if a view is
 * missing or has the wrong type. unbind clears the fields and the click listener so the activity
 * stops holding them, and a second call throws IllegalStateException.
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

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View mBackView;

  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.disTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'disTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    // The description string is used only in the error raised when the back view is missing.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'click'");
    mBackView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding to click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // target is nulled on the first unbind, so this check rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.disTv = null;
    target.refreshLayout = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
