/*
 * Connects MyOrdersListFragment's RecyclerView and TwinklingRefreshLayout fields to its layout,
 * without click listeners. Lookup throws if either view is absent or of the wrong type, and unbind
 * clears both fields and works once only.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class MyOrdersListFragment_ViewBinding implements Unbinder {
    private MyOrdersListFragment target;

    public MyOrdersListFragment_ViewBinding(MyOrdersListFragment target, View source) {
        this.target = target;

        target.rvFragmentMyOrdersList = Utils.findRequiredViewAsType(source, R.id.rv_fragment_my_orders_list, "field 'rvFragmentMyOrdersList'", RecyclerView.class);
        target.refreshLayoutFragmentMyOrdersList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_fragment_my_orders_list, "field 'refreshLayoutFragmentMyOrdersList'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrdersListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call fails on the check above.
        this.target = null;

        target.rvFragmentMyOrdersList = null;
        target.refreshLayoutFragmentMyOrdersList = null;
    }
}
