/*
 * Order tab for orders waiting to be received. The view binds a RecyclerView and a refresh layout.
 * initData hands the RecyclerView and context to the presenter, which sets up the list.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyGoodsToBeReceivedOrderFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * Order tab: orders waiting to be received. The presenter fills the list.
 */
public class MyGoodsToBeReceivedOrderFragment extends BaseFragment2<MyGoodsToBeReceivedOrderFragmentPresenter> {
    @BindView(R.id.rv_fragment_my_goods_to_be_received)
    RecyclerView rvFragmentMyGoodsToBeReceived;
    @BindView(R.id.refreshLayout_fragment_my_goods_to_be_received)
    TwinklingRefreshLayout refreshLayoutFragmentMyGoodsToBeReceived;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_goods_to_be_received_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the bound RecyclerView being set, and getContext is null if the fragment is
        // not attached at this point.
        getP().initRV(getContext(), rvFragmentMyGoodsToBeReceived);
    }

    @Override
    public MyGoodsToBeReceivedOrderFragmentPresenter newP() {
        return new MyGoodsToBeReceivedOrderFragmentPresenter();
    }
}
