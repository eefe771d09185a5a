/*
 * Shows search results for a keyword and type passed in through the arguments, with a search box
 * for new queries and a back button. start bundles the keyword and type and opens the fragment in
 * CommonActivity, and initData restores them into the public searchStr and searchType fields. The
 * presenter owns the list: initRV sets up the recycler and refresh layout, and search(true) runs
 * the query. A keyword submitted from the search box replaces searchStr before the search runs
 * again.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.presenter.SearchFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

public class SearchFragment extends BaseFragment2<SearchFragmentPresenter> {

    private static final String LISTEN_SEARCH_KEY = "LISTEN_SEARCH_KEY";
    private static final String LISTEN_SEARCH_TYPE = "LISTEN_SEARCH_TYPE";

    @BindView(R.id.search_view)
    MySearchView searchView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Public, so code outside this class such as the presenter can read the current keyword and
     * type.
     */
    public String searchStr;
    public String searchType;

    public static void start(Context context, String searchKey, String type) {
        Bundle bundle = makeBundle(searchKey, type);
        CommonActivity.start(context, "", false, bundle, SearchFragment.class);
    }

    private static Bundle makeBundle(String searchKey, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(LISTEN_SEARCH_KEY, searchKey);
        bundle.putString(LISTEN_SEARCH_TYPE, type);
        return bundle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        searchStr = bundle.getString(LISTEN_SEARCH_KEY);
        searchType = bundle.getString(LISTEN_SEARCH_TYPE);

        searchView.setSearchClickListener(keyword -> {
            // searchStr is set before search runs, because search is passed no keyword of its own.
            searchStr = keyword;
            getP().search(true);
        });

        // Puts the incoming keyword in the box so it matches the results being loaded.
        searchView.setText(searchStr);
        // The list must be set up before the first search fills it.
        getP().initRV(recyclerView, refreshLayout);
        getP().search(true);
    }

    @Override
    public SearchFragmentPresenter newP() {
        return new SearchFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_listen_search;
    }

    @OnClick({R.id.m_back})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }
}
