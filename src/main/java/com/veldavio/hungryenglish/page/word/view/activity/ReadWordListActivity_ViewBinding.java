/*
 * Binds a ReadWordListActivity's list, toolbar and three practice buttons, and sends clicks on
 * each button to onViewClicked. The constructor finds the views under a root view, which the
 * one-argument form takes as the window's decor view. unbind nulls the activity fields, detaches
 * the three listeners and marks the binding cleared, throwing if it is called again.
 */
package com.veldavio.hungryenglish.page.word.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class ReadWordListActivity_ViewBinding implements Unbinder {
  private ReadWordListActivity target;

  /**
   * The three button views are kept here so unbind can remove their listeners after the activity's
   * own fields are cleared.
   */
  private View view7f0a07b3;

  private View view7f0a0812;

  private View view7f0a08b5;

  public ReadWordListActivity_ViewBinding(ReadWordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadWordListActivity_ViewBinding(final ReadWordListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvReadWordList = Utils.findRequiredViewAsType(source, R.id.rv_read_word_list, "field 'mRvReadWordList'", RecyclerView.class);
    target.mTtbTitle = Utils.findRequiredViewAsType(source, R.id.ttb_title, "field 'mTtbTitle'", TitleToolBar.class);
    // Each button is found once, cast to TextView for its field, and wired to onViewClicked. A
    // missing id or a view of another class throws.
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'mTvAgain' and method 'onViewClicked'");
    target.mTvAgain = Utils.castView(view, R.id.tv_again, "field 'mTvAgain'", TextView.class);
    view7f0a07b3 = view;
    // Debounced, so repeated quick taps reach onViewClicked once instead of starting practice
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keep, "field 'mTvKeep' and method 'onViewClicked'");
    target.mTvKeep = Utils.castView(view, R.id.tv_keep, "field 'mTvKeep'", TextView.class);
    view7f0a0812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    view7f0a08b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadWordListActivity target = this.target;
    // Nulling target right after this check is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReadWordList = null;
    target.mTtbTitle = null;
    target.mTvAgain = null;
    target.mTvKeep = null;
    target.mTvStart = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f0a07b3.setOnClickListener(null);
    view7f0a07b3 = null;
    view7f0a0812.setOnClickListener(null);
    view7f0a0812 = null;
    view7f0a08b5.setOnClickListener(null);
    view7f0a08b5 = null;
  }
}
