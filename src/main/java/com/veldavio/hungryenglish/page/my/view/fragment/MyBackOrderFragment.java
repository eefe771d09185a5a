/*
 * Order tab for returned orders. The view binds a RecyclerView and a refresh layout. initData
 * hands the RecyclerView and context to the presenter, which sets up the list.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyBackOrderFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * Order tab: returned (refund) orders. The presenter fills the list.
 */
public class MyBackOrderFragment extends BaseFragment2<MyBackOrderFragmentPresenter> {
    @BindView(R.id.rv_fragment_my_back_orders_list)
    RecyclerView rvFragmentMyBackOrdersList;
    @BindView(R.id.refreshLayout_fragment_my_back_orders_list)
    TwinklingRefreshLayout refreshLayoutFragmentMyBackOrdersList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_back_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the bound RecyclerView, so it must run after the views are bound; getContext is
        // null if the fragment is not attached.
        getP().initRV(getContext(), rvFragmentMyBackOrdersList);
    }

    @Override
    public MyBackOrderFragmentPresenter newP() {
        return new MyBackOrderFragmentPresenter();
    }
}
