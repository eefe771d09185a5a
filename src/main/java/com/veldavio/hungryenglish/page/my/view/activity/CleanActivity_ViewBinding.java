/*
 * Binds the clean-cache screen's toolbar, list, select-all icon and delete label into the
 * activity. It sends clicks on the select-all icon, the delete label and the select-all text to
 * the activity's one onViewClicked handler. Binding must follow setting the content view, since
 * each lookup fails with an error naming the field if its view is missing. unbind clears all four
 * fields and the three listeners, and throws if it is called a second time.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class CleanActivity_ViewBinding implements Unbinder {
  private CleanActivity target;

  /**
   * This field and the next two hold the click targets only so unbind can detach their listeners.
   */
  private View view7f0a0340;

  private View view7f0a07c0;

  private View view7f0a07bf;

  public CleanActivity_ViewBinding(CleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CleanActivity_ViewBinding(final CleanActivity target, View source) {
    this.target = target;

    View view;
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mRvClean = Utils.findRequiredViewAsType(source, R.id.rv_clean, "field 'mRvClean'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once, cast to its field
    // type, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_check_all, "field 'mIvCheckAll' and method 'onViewClicked'");
    target.mIvCheckAll = Utils.castView(view, R.id.iv_check_all, "field 'mIvCheckAll'", ImageView.class);
    view7f0a0340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_num, "field 'mTvCheckNum' and method 'onViewClicked'");
    target.mTvCheckNum = Utils.castView(view, R.id.tv_check_num, "field 'mTvCheckNum'", TextView.class);
    view7f0a07c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onViewClicked'");
    view7f0a07bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CleanActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind fail here rather than touch the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mRvClean = null;
    target.mIvCheckAll = null;
    target.mTvCheckNum = null;

    view7f0a0340.setOnClickListener(null);
    view7f0a0340 = null;
    view7f0a07c0.setOnClickListener(null);
    view7f0a07c0 = null;
    view7f0a07bf.setOnClickListener(null);
    view7f0a07bf = null;
  }
}
