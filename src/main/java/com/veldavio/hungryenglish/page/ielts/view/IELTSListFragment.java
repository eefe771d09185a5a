/*
 * Hosts the IELTS list screen in one of two modes chosen by its arguments: category browsing, or a
 * search page with a preset query. It owns searchStr, sortKey and isSearchPage, which the
 * presenter reads when building each request, and selectView, which the presenter fills with
 * categories. initData sets the mode and visibility, hands the list views to the presenter's
 * initRV, then requests the categories. onResumeLazy reloads page 1, and showData fills in the
 * count text.
 */
package com.veldavio.hungryenglish.page.ielts.view;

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
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSListBean;
import com.veldavio.hungryenglish.page.ielts.presenter.IELTSListFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.listening.presenter.SoundRecordListFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.valrovex.common.base.BaseFragment2;

public class IELTSListFragment extends BaseFragment2<IELTSListFragmentPresenter> {

    /**
     * Bundle keys written by the search variant of start and read in initData.
     */
    private static final String LISTEN_SEARCH_PAGE = "LISTEN_SEARCH_PAGE";
    private static final String LISTEN_SEARCH_KEY = "LISTEN_SEARCH_KEY";

    @OnClick({R.id.m_back, R.id.m_back_2, R.id.sort_tv})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
            case R.id.m_back_2:
                // Both back buttons close the hosting activity.
                getActivity().finish();
                break;
            case R.id.sort_tv:
                showSelectDialog();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.bbc_list_lay)
    View bbcLay;
    @BindView(R.id.bbc_search_lay)
    View searchLay;
    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.m_right_img)
    ImageView rightImg;

    @BindView(R.id.g_num)
    TextView gNum;

    @BindView(R.id.type_select)
    public WidgetTypeSelectView selectView;

    /**
     * The presenter reads this in initRV to decide whether to attach an empty view, so initData
     * sets it before calling initRV.
     */
    public boolean isSearchPage;

    @BindView(R.id.search_view2)
    MySearchView searchView2;

    public static void start(Context context) {
        // Opens in browsing mode with no arguments bundle.
        CommonActivity.start(context, "雅思常识", false, null, IELTSListFragment.class);
    }

    public static void start(Context context, String searchStr) {
        Bundle bundle = new Bundle();
        bundle.putString(LISTEN_SEARCH_KEY, searchStr);
        // The flag selects search mode, and the query is preloaded into the search box.
        bundle.putBoolean(LISTEN_SEARCH_PAGE, true);
        CommonActivity.start(context, "", false, bundle, IELTSListFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isSearchPage = false;
        // Without arguments, isSearchPage stays false and searchStr keeps its "" initializer. With
        // arguments but no key, getString yields null, which the presenter's TextUtils.isEmpty
        // checks treat as empty.
        if (getArguments() != null) {
            isSearchPage = getArguments().getBoolean(LISTEN_SEARCH_PAGE, false);
            searchStr = getArguments().getString(LISTEN_SEARCH_KEY);
            searchView2.setText(searchStr);
            // A new search replaces searchStr and refreshes from page 1, which also saves the
            // query to history.
            searchView2.setSearchClickListener(text -> {
                searchStr = text;
                getP().getDataList(true);
            });
        }
        bbcLay.setVisibility(isSearchPage ? View.GONE : View.VISIBLE);
        searchLay.setVisibility(isSearchPage ? View.VISIBLE : View.GONE);

        titleTv.setText("雅思常识");

        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.mipmap.search_light);
        rightImg.setOnClickListener(v -> {
            SearchHistoryFragment.start(getContext(), "", SearchHistoryFragment.SearchPageType.IELTS, false);
        });

        // initRV runs before getTypeDatas so that the refresh fired by the category response finds
        // the adapter and refresh layout ready.
        getP().initRV(recyclerView, refreshLayout);

        getP().getTypeDatas();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads page 1 with the current search, sort and category whenever the lazy resume
        // fires.
        getP().getDataList(true);
    }

    @Override
    public IELTSListFragmentPresenter newP() {
        return new IELTSListFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ielts_list;
    }

    /**
     * Sort key sent with every request; "NEWEST" matches the initial sortIndex of 0.
     */
    public String sortKey = "NEWEST";
    private int sortIndex = 0;
    public String searchStr = "";

    public void showData(BaseBean<IELTSListBean> iéltsListBeanBaseBean) {
        if (iéltsListBeanBaseBean == null) {
            return;
        }
        if (iéltsListBeanBaseBean.resultData == null) {
            return;
        }
        // Shows the count for the current condition and the overall total, both taken from
        // resultData.
        gNum.setText("本分类下" + iéltsListBeanBaseBean.resultData.conditionTotalNum + "个常识，全部" + iéltsListBeanBaseBean.resultData.totalNum + "个常识");
    }

    private void showSelectDialog() {
        ListenPopHelper.showSoundType(sortTv, sortIndex, (position, text) -> {
            sortIndex = position;
            sortTv.setText(text);
            // Position 0 maps to NEWEST and any other position to HOTTEST, and the list then
            // reloads from page 1.
            sortKey = (sortIndex == 0 ? SoundRecordListFragmentPresenter.NEWEST : SoundRecordListFragmentPresenter.HOTTEST);
            getP().getDataList(true);
        });
    }

    @BindView(R.id.sort_tv)
    TextView sortTv;

}
