/*
 * Search page for past questions of one pageType. start packs pageType and the initial query into
 * a Bundle and opens the fragment in CommonActivity. initData reads them, installs a search
 * listener that records the query in history and searches again, and shows the initial query. It
 * also sets up the list through the presenter and runs the first search. initRV runs before that
 * first search so results have a list and refresh layout to land in.
 */
package com.veldavio.hungryenglish.page.write.fragment;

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
import com.veldavio.hungryenglish.page.write.presenter.WriteSearchFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

public class WriteSearchFragment extends BaseFragment2<WriteSearchFragmentPresenter> {

    @BindView(R.id.search_view)
    MySearchView searchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    private static final String PAGE_TYPE_KEY = "PAGE_TYPE_KEY";
    private static final String SEARCH_STR = "SEARCH_STR";
    private String pageType;
    private String searchStr;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_search;
    }

    public static void start(Context context, String pageType, String searchStr) {
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_TYPE_KEY, pageType);
        bundle.putString(SEARCH_STR, searchStr);
        CommonActivity.start(context, "", false, bundle, WriteSearchFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        pageType = bundle.getString(PAGE_TYPE_KEY);
        searchStr = bundle.getString(SEARCH_STR);

        // Each submitted query is saved to history before searching; the true flag is passed the
        // same way as for the initial search.
        searchView.setSearchClickListener(str -> {
            getP().addHistory(pageType, str);
            this.getP().search(pageType, str, true);
        });

        searchView.setHideText("输入关键词(中文或英文)搜索历史真题");
        searchView.setText(searchStr);

        getP().initRV(recyclerView, refreshLayout, pageType);

        // Runs at once with the query passed to start, so the page opens already showing results.
        getP().search(pageType, searchStr, true);
    }

    @Override
    public WriteSearchFragmentPresenter newP() {
        return new WriteSearchFragmentPresenter();
    }

    @OnClick(R.id.m_back)
    public void clickMethod(View view) {
        // The back view closes the whole host activity.
        if (view.getId() == R.id.m_back) {
            getActivity().finish();
        }
    }
}
