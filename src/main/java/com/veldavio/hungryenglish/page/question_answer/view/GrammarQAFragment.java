/*
 * Shows the grammar Q&A list, either as the plain category list or as a search page, hosted in
 * CommonActivity by the two `start` variants. `initData` sets up the presenter's list and category
 * fetch, reads the search arguments, and switches between the list and search layouts. The
 * presenter reads the public `searchStr`, `sortKey` and `selectView` when building requests. The
 * sort popup and search submissions change these and then ask for page 1, and `onResume` passes on
 * to the presenter, which reloads once categories are known.
 */
package com.veldavio.hungryenglish.page.question_answer.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.listening.presenter.SoundRecordListFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarListBean;
import com.veldavio.hungryenglish.page.question_answer.presenter.GrammarQAFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

public class GrammarQAFragment extends BaseFragment2<GrammarQAFragmentPresenter> {
    private static final String LISTEN_SEARCH_KEY = "LISTEN_SEARCH_KEY";
    private static final String LISTEN_SEARCH_PAGE = "LISTEN_SEARCH_PAGE";

    public static void start(Context context) {
        CommonActivity.start(context, "语法问答", false, null, GrammarQAFragment.class);
    }

    /**
     * The search variant passes the term and a search-page flag, with an empty title.
     */
    public static void start(Context context, String key) {
        Bundle bundle = new Bundle();
        bundle.putString(LISTEN_SEARCH_KEY, key);
        bundle.putBoolean(LISTEN_SEARCH_PAGE, true);
        CommonActivity.start(context, "", false, bundle, GrammarQAFragment.class);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.type_select)
    public WidgetTypeSelectView selectView;
    @BindView(R.id.sort_tv)
    TextView sortTv;
    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.m_right_img)
    ImageView rightImg;
    @BindView(R.id.bbc_search_lay)
    View searchLay;
    @BindView(R.id.bbc_list_lay)
    View bbcLay;
    @BindView(R.id.search_view2)
    MySearchView searchView2;
    @BindView(R.id.g_num)
    TextView gNum;

    @Override
    public GrammarQAFragmentPresenter newP() {
        return new GrammarQAFragmentPresenter();
    }


    /**
     * Null for the plain list; the presenter checks it with `TextUtils.isEmpty`, so null and ""
     * both mean "no search".
     */
    public String searchStr;
    public boolean isSearchPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_qa;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isSearchPage = false;
        // `initRV` comes first because the responses triggered by `getTypeDatas` use the adapter
        // and refresh layout that it sets.
        getP().initRV(recyclerView, refreshLayout);
        getP().getTypeDatas();
        // The search field and its listener are set up only when arguments exist. A submitted name
        // replaces `searchStr` and reloads page 1, and the presenter then records it in the search
        // history.
        if (getArguments() != null) {
            isSearchPage = getArguments().getBoolean(LISTEN_SEARCH_PAGE, false);
            searchStr = getArguments().getString(LISTEN_SEARCH_KEY);
            searchView2.setText(searchStr);
            searchView2.setSearchClickListener(name -> {
                searchStr = name;
                getP().getDataList(true);
            });
        }
        titleTv.setText("语法问答");
        // `isSearchPage` chooses which of the two layouts is visible: only one is shown at a time.
        bbcLay.setVisibility(isSearchPage ? View.GONE : View.VISIBLE);
        searchLay.setVisibility(isSearchPage ? View.VISIBLE : View.GONE);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.mipmap.search_light);
        rightImg.setOnClickListener(view -> {
            // Opens the search history page for the GrammarQA type with an empty starting term.
            SearchHistoryFragment.start(getContext(), "", SearchHistoryFragment.SearchPageType.GrammarQA, false);
        });
    }

    public void showData(BaseBean<GrammarListBean> bean) {
        if (bean == null || bean.resultData == null) {
            return;
        }
        // Fed by the presenter only after refresh responses; the two counts come from that page's
        // `resultData`.
        gNum.setText("本分类下" + bean.resultData.conditionTotalNum + "个常识，全部" + bean.resultData.totalNum + "个常识");
    }

    @OnClick({R.id.m_back, R.id.sort_tv, R.id.m_back_2})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.m_back:
            case R.id.m_back_2:
                getActivity().finish();
                break;
            case R.id.sort_tv:
                showSelectDialog();
                break;
        }
    }

    /**
     * `sortIndex` 0 maps to `NEWEST` and any other index to `HOTTEST`; `sortKey` starts as the
     * literal "NEWEST".
     */
    private int sortIndex = 0;
    public String sortKey = "NEWEST";

    private void showSelectDialog() {

        ListenPopHelper.showSoundType(sortTv, sortIndex, (index, title) -> {
            sortIndex = index;
            sortTv.setText(title);
            // The presenter sends `sortKey` only when there is no search term, so changing the
            // sort during a search does not alter the query.
            sortKey = sortIndex == 0 ? SoundRecordListFragmentPresenter.NEWEST : SoundRecordListFragmentPresenter.HOTTEST;

            getP().getDataList(true);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls `super` first, then lets the presenter reload page 1 if a category is already
        // selected.
        getP().onResume();
    }
}
