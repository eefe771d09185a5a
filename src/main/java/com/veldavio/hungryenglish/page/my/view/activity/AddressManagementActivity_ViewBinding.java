/*
 * Binds the address list and its refresh layout into the management activity, and sends clicks on
 * the add-address row to onViewClicked. Binding must follow setting the content view, since each
 * lookup fails with an error naming the field if its view is missing. unbind clears both fields
 * and the listener, and throws if called twice.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.widget.SlideRecyclerView;

public class AddressManagementActivity_ViewBinding implements Unbinder {
  private AddressManagementActivity target;

  /**
   * Held only so unbind can remove the click listener from the add-address row.
   */
  private View view7f0a05b6;

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagementActivity_ViewBinding(final AddressManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recyclerViewList'", SlideRecyclerView.class);
    target.trView = Utils.findRequiredViewAsType(source, R.id.trView, "field 'trView'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rlView, "method 'onViewClicked'");
    view7f0a05b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.trView = null;

    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;
  }
}
