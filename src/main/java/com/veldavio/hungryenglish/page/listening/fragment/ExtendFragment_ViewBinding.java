/*
 * Connects ExtendFragment to its layout. The constructor finds the required list view and routes
 * debounced taps on the record button to startRecord. unbind nulls the field and removes the
 * listener, and it may run only once.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ExtendFragment_ViewBinding implements Unbinder {
  private ExtendFragment target;

  /**
   * Held so unbind can detach the record button's listener.
   */
  private View startRecordView;

  @UiThread
  public ExtendFragment_ViewBinding(final ExtendFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_record, "method 'startRecord'");
    startRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because startRecord takes no argument.
        target.startRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendFragment target = this.target;
    // Clearing target first lets a repeated unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    startRecordView.setOnClickListener(null);
    startRecordView = null;
  }
}
