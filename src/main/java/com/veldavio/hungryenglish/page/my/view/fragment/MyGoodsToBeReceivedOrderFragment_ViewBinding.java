/*
 * Connects MyGoodsToBeReceivedOrderFragment's list and pull-to-refresh layout to views in its
 * layout, with no click handling. The constructor fills both fields and throws if either id is
 * missing or of the wrong type. unbind clears them, and a second call throws.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class MyGoodsToBeReceivedOrderFragment_ViewBinding implements Unbinder {
    private MyGoodsToBeReceivedOrderFragment target;

    public MyGoodsToBeReceivedOrderFragment_ViewBinding(MyGoodsToBeReceivedOrderFragment target, View source) {
        this.target = target;

        target.rvFragmentMyGoodsToBeReceived = Utils.findRequiredViewAsType(source, R.id.rv_fragment_my_goods_to_be_received, "field 'rvFragmentMyGoodsToBeReceived'", RecyclerView.class);
        target.refreshLayoutFragmentMyGoodsToBeReceived = Utils.findRequiredViewAsType(source, R.id.refreshLayout_fragment_my_goods_to_be_received, "field 'refreshLayoutFragmentMyGoodsToBeReceived'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyGoodsToBeReceivedOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call fails on the check above.
        this.target = null;

        target.rvFragmentMyGoodsToBeReceived = null;
        target.refreshLayoutFragmentMyGoodsToBeReceived = null;
    }
}
