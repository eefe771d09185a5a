/*
 * Butterknife-style binder for QuestionsListActivity. The constructor looks up the toolbar, group
 * list and next button in a root view and assigns them to the activity's fields. It also routes
 * clicks on the next button to clickMethod. unbind clears those fields and the listener, and may
 * run only once.
 */
package com.veldavio.hungryenglish.page.translation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class QuestionsListActivity_ViewBinding implements Unbinder {
  private QuestionsListActivity target;

  private View view7f0a0852;

  public QuestionsListActivity_ViewBinding(QuestionsListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsListActivity_ViewBinding(final QuestionsListActivity target, View source) {
    this.target = target;

    View view;
    target.mTtbTitle = Utils.findRequiredViewAsType(source, R.id.ttb_title, "field 'mTtbTitle'", TitleToolBar.class);
    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
    // Looked up once as a plain View, so the same reference is cast into mTvNext and also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'clickMethod'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    // Kept so unbind can detach the listener from the same view.
    view7f0a0852 = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
    // calls clickMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTtbTitle = null;
    target.mRvGroup = null;
    target.mTvNext = null;

    view7f0a0852.setOnClickListener(null);
    view7f0a0852 = null;
  }
}
