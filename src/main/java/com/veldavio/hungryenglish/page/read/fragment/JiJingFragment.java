/*
 * Shows the JiJing section list, either as a main page or, when opened through start, as a search
 * results page. initData reads the search flag and keyword from the arguments, shows one of the
 * two search bars, then has JiJingFragmentPresenter set up the list and load it. The main bar
 * opens SearchHistoryFragment; the results bar stores the new keyword and reloads.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.read.presenter.JiJingFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

public class JiJingFragment extends BaseFragment2<JiJingFragmentPresenter> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.bbc_search_lay)
    View searchLay;
    @BindView(R.id.search_view2)
    MySearchView searchView2;
    @BindView(R.id.search_view)
    MySearchView searchView;

    public boolean isSearchPage ;
    /**
     * Starts empty; on the results page it holds the latest keyword, from the arguments and then
     * from each search.
     */
    public String searchStr = "";
    private static final String LISTEN_SEARCH_KEY = "LISTEN_SEARCH_KEY";
    private static final String LISTEN_SEARCH_PAGE = "LISTEN_SEARCH_PAGE";

    /**
     * Opens this fragment in CommonActivity as a results page for str, with an empty title.
     */
    public static void start(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString(LISTEN_SEARCH_KEY, str);
        bundle.putBoolean(LISTEN_SEARCH_PAGE, true);
        CommonActivity.start(context, "", false, bundle, JiJingFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isSearchPage = false;
        // Without arguments the fragment stays a main page and searchView2 gets no listener.
        if (getArguments() != null) {
            isSearchPage = getArguments().getBoolean(LISTEN_SEARCH_PAGE, false);
            // Bundle.getString returns null when the key is absent, which replaces the empty
            // default.
            searchStr = getArguments().getString(LISTEN_SEARCH_KEY);
            searchView2.setText(searchStr);
            searchView2.setSearchClickListener(s -> {
                searchStr = s;
                getP().getDatas(true);
            });
        }
        // Exactly one search bar is visible: the results bar on the search page, the main bar
        // otherwise.
        searchLay.setVisibility(isSearchPage?View.VISIBLE:View.GONE);
        searchView.setVisibility(isSearchPage?View.GONE:View.VISIBLE);

        getP().initRV(recyclerView, refreshLayout);
        getP().getDatas(true);
        initListener();
    }

    private void initListener() {
        searchView.setSearchClickListener(
                s -> SearchHistoryFragment.start(getContext(),
                        s,
                        SearchHistoryFragment.SearchPageType.Read_JiJing,
                        true));
        searchView.setHideText("输入关键词（中文或英文）搜索");
    }

    @Override
    public JiJingFragmentPresenter newP() {
        return new JiJingFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ji_jing;
    }
}
