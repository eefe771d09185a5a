/*
 * Connects BookFragment to its layout. rvView and rlView are looked up by id and must exist with
 * the expected types. The ivCart view gets a debouncing click listener that forwards to
 * BookFragment.onClick. unbind reverses all of this.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class BookFragment_ViewBinding implements Unbinder {
  private BookFragment target;

  /**
   * Kept so unbind can detach the click listener, because the fragment holds no reference to this
   * view.
   */
  private View ivCartView;

  public BookFragment_ViewBinding(final BookFragment target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCart, "method 'onClick'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookFragment target = this.target;
    // Calling unbind twice throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.rlView = null;

    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
