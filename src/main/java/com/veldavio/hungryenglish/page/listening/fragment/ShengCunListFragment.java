/*
 * Shows a searchable list with pull-to-refresh. Loading is done by ShengCunListFragmentPresenter;
 * this fragment only hands over the recycler and refresh views and asks the presenter for data.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.presenter.ShengCunListFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * 生存英语列表页面
 */
public class ShengCunListFragment extends BaseFragment2<ShengCunListFragmentPresenter> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    public String keywords;
    @BindView(R.id.search_view)
    MySearchView searchView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A search stores the typed text in keywords before reloading, so the field already holds
        // the latest query when getListData(true) runs.
        searchView.setSearchClickListener(keywords -> {
            this.keywords = keywords;
            getP().getListData(true);
        });
        searchView.setHideText("请输入搜索内容");
        // The views are given to the presenter before the first load is requested.
        getP().initRV(recyclerView, refreshLayout);
        getP().getListData(true);
    }

    @Override
    public void onResume() {
        // Requests the list again every time the fragment resumes.
        super.onResume();
        getP().getListData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shengcun_list;

    }

    @Override
    public ShengCunListFragmentPresenter newP() {
        return new ShengCunListFragmentPresenter();
    }

}
