/*
 * Lists BBC listening items in a refreshable RecyclerView, in one of two modes chosen by the
 * arguments. When opened through start it is a search results page: the search layout shows, and
 * searchView2 reruns the search with new text. Otherwise the browse layout shows, and searchView
 * opens SearchHistoryFragment. The filter popup and the two sort labels set the public fields
 * practiceStatus and questionType, then reload with getP().getListData(true). Both controls do
 * nothing while getP().isRequest is true.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.presenter.BBCListFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.valrovex.common.base.BaseFragment2;

import java.util.Arrays;

public class BBCListFragment extends BaseFragment2<BBCListFragmentPresenter> {
    /**
     * Argument keys written by start and read in initData.
     */
    private final static String LISTEN_SEARCH_KEY = "LISTEN_SEARCH_KEY";
    private final static String LISTEN_SEARCH_PAGE = "LISTEN_SEARCH_PAGE";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.sel_more)
    View selMore;
    @BindView(R.id.search_view)
    MySearchView searchView;//搜索框
    @BindView(R.id.search_view2)
    MySearchView searchView2;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.notice_lin)
    View noticeLin;
    @BindView(R.id.notice_tv)
    TextView noticeTv;

    @BindView(R.id.s_remen)
    TextView remenTv;
    @BindView(R.id.s_zuixin)
    TextView zuixinTv;
    @BindView(R.id.bbc_list_lay)
    View bbcLay;
    @BindView(R.id.bbc_search_lay)
    View searchLay;

    /**
     * Set from the LISTEN_SEARCH_PAGE argument, which start sets to true.
     */
    public boolean isSearchPage;
    public String searchStr = "";
    /**
     * An empty string means no filter; "true" or "false" comes from the filter popup index.
     */
    public String practiceStatus = "";//是否练习过
    /**
     * One of "", "NEW" or "HOT", set only by updateSort.
     */
    public String questionType = "";//是否最新，最热

    private BasePopupView popupView;

    /**
     * Opens this fragment inside CommonActivity in search mode, with str as the initial query.
     */
    public static void start(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString(LISTEN_SEARCH_KEY, str);
        bundle.putBoolean(LISTEN_SEARCH_PAGE, true);
        CommonActivity.start(context, "", false, bundle, BBCListFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Browse mode is the default when there are no arguments.
        isSearchPage = false;
        if (getArguments() != null) {
            isSearchPage = getArguments().getBoolean(LISTEN_SEARCH_PAGE, false);
            // The search text and the searchView2 listener are set up whenever arguments exist,
            // even in browse mode.
            searchStr = getArguments().getString(LISTEN_SEARCH_KEY);
            searchView2.setText(searchStr);
            searchView2.setSearchClickListener(str -> {
                searchStr = str;
                getP().getListData(true);
            });
        }

        // Exactly one of the two layouts is visible.
        bbcLay.setVisibility(isSearchPage ? View.GONE : View.VISIBLE);
        searchLay.setVisibility(isSearchPage ? View.VISIBLE : View.GONE);

        // The RecyclerView and refresh layout are handed over before the first load.
        getP().initRV(recyclerView, refreshLayout);
        initListener();
        getP().getListData(true);
    }

    private void initListener() {
        searchView.setSearchClickListener(s -> SearchHistoryFragment.start(getContext(), s, SearchHistoryFragment.SearchPageType.Listen_BBC, true));
        searchView.setHideText("输入关键词（中文或英文）");
    }

    public void setNoticeTv(String total) {
        // For example, a total of "12" shows 共有12套真题.
        noticeTv.setText("共有" + total + "套真题");
    }

    @OnClick({R.id.sel_more, R.id.m_back, R.id.notice_close, R.id.s_zuixin, R.id.s_remen})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.sel_more:
                //全部，已练习，未练习
                if (popupView != null && popupView.isShow()) {
                    popupView.dismiss();
                    return;
                }
                // No popup opens while a load is running.
                if (getP().isRequest) return;
                // Index 0, 1 or 2 maps to practiceStatus "", "true" or "false". The chosen index
                // is stored and passed back in the next time the popup opens.
                popupView = ListenPopHelper.showTopChoosePop(selMore, Arrays.asList("不限", "已练习", "未练习"), currentSelectIndex, (index, content) -> {
                    currentSelectIndex = index;
                    switch (index) {
                        case 0:
                            practiceStatus = "";
                            break;
                        case 1:
                            practiceStatus = "true";
                            break;
                        case 2:
                            practiceStatus = "false";
                            break;
                    }
                    getP().getListData(true);
                });
                break;
            case R.id.notice_close:
                noticeLin.setVisibility(View.GONE);
                break;
            case R.id.s_zuixin:
                updateSort(1);
                break;
            case R.id.s_remen:
                updateSort(2);
                break;
        }
    }

    /**
     * The last chosen filter index; 0 means no filter.
     */
    int currentSelectIndex = 0;

    /**
     * i is 1 for the newest label and 2 for the hot label, and tapping the active label again
     * clears the sort. Trace: from "", i=1 gives "NEW"; a second i=1 gives ""; i=2 while "NEW"
     * gives "HOT".
     */
    private void updateSort(int i) {
        // Ignored while a load runs, so neither the colours nor the sort change.
        if (getP().isRequest) return;
        // Both labels reset to the normal colour. Below, only the active sort gets the highlight
        // colour, and none does when questionType is empty.
        zuixinTv.setTextColor(Color.parseColor("#333333"));
        remenTv.setTextColor(Color.parseColor("#333333"));
        if (i == 1) {
            if (TextUtils.isEmpty(questionType) || "HOT".equals(questionType)) {
                questionType = "NEW";
            } else {
                questionType = "";
            }
        } else {
            if (TextUtils.isEmpty(questionType) || "NEW".equals(questionType)) {
                questionType = "HOT";
            } else {
                questionType = "";
            }
        }
        switch (questionType) {
            case "NEW":
                zuixinTv.setTextColor(Color.parseColor("#FFB83F"));
                break;
            case "HOT":
                remenTv.setTextColor(Color.parseColor("#FFB83F"));
                break;
        }

        getP().getListData(true);
    }

    @Override
    public BBCListFragmentPresenter newP() {
        return new BBCListFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bbc_list;
    }
}
