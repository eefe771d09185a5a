/*
 * Order tab for orders waiting for payment. The view binds a RecyclerView and a refresh layout.
 * initData hands the RecyclerView and context to the presenter, which sets up the list.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyPendingPaymentOrdersFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * Order tab: orders waiting for payment. The presenter fills the list.
 */
public class MyPendingPaymentOrdersFragment extends BaseFragment2<MyPendingPaymentOrdersFragmentPresenter> {
    @BindView(R.id.rv_fragment_my_pending_payment_orders_list)
    RecyclerView rvFragmentMyPendingPaymentOrdersList;
    @BindView(R.id.refreshLayout_fragment_my_pending_payment_orders)
    TwinklingRefreshLayout refreshLayoutFragmentMyPendingPaymentOrders;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_pending_payment_orders;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Depends on the RecyclerView already being bound; getContext is null if the fragment is
        // detached at this point.
        getP().initRV(getContext(), rvFragmentMyPendingPaymentOrdersList);
    }

    @Override
    public MyPendingPaymentOrdersFragmentPresenter newP() {
        return new MyPendingPaymentOrdersFragmentPresenter();
    }
}
