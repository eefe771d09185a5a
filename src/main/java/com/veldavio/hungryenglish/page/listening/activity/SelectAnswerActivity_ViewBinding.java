/*
 * Connects SelectAnswerActivity's rvView to its layout and sends clicks on tvSure and tvCancel to
 * the activity's onClick, which branches on the view id. Both lookups are required and fail when
 * the id is missing, so binding must come after the layout is set. unbind clears the field and
 * both listeners and may run only once.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SelectAnswerActivity_ViewBinding implements Unbinder {
  private SelectAnswerActivity target;

  private View tvSureView;

  private View tvCancelView;

  /**
   * Looks views up under the window's decor view.
   */
  public SelectAnswerActivity_ViewBinding(SelectAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAnswerActivity_ViewBinding(final SelectAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAnswerActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than touch the already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
