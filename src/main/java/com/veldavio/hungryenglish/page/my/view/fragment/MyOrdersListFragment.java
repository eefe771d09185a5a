/*
 * Order tab listing all orders. The view binds a RecyclerView and a refresh layout. initData hands
 * the RecyclerView and context to the presenter, which sets up the list.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyOrdersListFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * Order tab: all orders. The presenter fills the list.
 */
public class MyOrdersListFragment extends BaseFragment2<MyOrdersListFragmentPresenter> {
    @BindView(R.id.rv_fragment_my_orders_list)
    RecyclerView rvFragmentMyOrdersList;
    @BindView(R.id.refreshLayout_fragment_my_orders_list)
    TwinklingRefreshLayout refreshLayoutFragmentMyOrdersList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_orders_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the bound RecyclerView; getContext is null if the fragment is not attached when
        // this runs.
        getP().initRV(getContext(), rvFragmentMyOrdersList);
    }

    @Override
    public MyOrdersListFragmentPresenter newP() {
        return new MyOrdersListFragmentPresenter();
    }
}
