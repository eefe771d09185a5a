/*
 * Drives a search-results list for compositions in either "big" or "small" mode, wiring a
 * RecyclerView and a pull-to-refresh layout in initRV and then filling it through search. initRV
 * must run before search, because the search helpers notify the wrapper adapter and finish the
 * stored refresh layout. Big results are grouped into parallel key and value lists by the first
 * seven characters of each exam time, while small results go into one flat list. Both modes share
 * one page counter: a refresh resets it to 1, a load-more advances it, and a failed load-more
 * rolls it back.
 */
package com.veldavio.hungryenglish.page.write.presenter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.veldavio.hungryenglish.page.write.adapter.BigCompositionFragmentAdapter;
import com.veldavio.hungryenglish.page.write.adapter.SmallCompositionFragmentAdapter;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.BigListBean;
import com.veldavio.hungryenglish.page.write.data.bean.SmallListBean;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteSearchFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.wrapper.EmptyWrapper;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RecyclerViewClickUtil;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class WriteSearchFragmentPresenter extends XPresent<WriteSearchFragment> {


    /**
     * Stored by initRV so the search callbacks can end its refresh or load-more animation.
     */
    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Page number for the next request, shared by both modes.
     */
    int pageIndex = 1;

    BigCompositionFragmentAdapter bigAdapter;
    /**
     * mKeys and mValues are parallel, so mValues.get(i) holds the results whose group key is
     * mKeys.get(i); the big adapter was given these same list objects, so they are only cleared or
     * appended, never replaced.
     */
    List<String> mKeys = new ArrayList<>();
    List<List<BigListBean.GreatCompositionsBean>> mValues = new ArrayList<>();

    /**
     * Flat result list for small mode, handed to the small adapter and mutated in place.
     */
    private ArrayList<SmallListBean.CompositionsBean> mDatas = new ArrayList<>();
    /**
     * Wraps whichever adapter initRV builds so the empty layout can show when there are no
     * results; it is set only by initRV.
     */
    private EmptyWrapper mAdapter;

    /**
     * Last text passed to search; the refresh and load-more listeners resend it, so a gesture
     * before any search sends an empty query.
     */
    private String currentSearchStr = "";

    /**
     * A pageType of "big" builds the grouped adapter and any other value builds the small one,
     * while search only acts on exactly "big" or "small".
     */
    public void initRV(RecyclerView mRecyclerView, TwinklingRefreshLayout twinklingRefreshLayout, final String pageType) {

        this.twinklingRefreshLayout = twinklingRefreshLayout;

        mRecyclerView.setLayoutManager(new GridLayoutManager(getV().getContext(), 1));

        if (pageType.equals("big")) {
            bigAdapter = new BigCompositionFragmentAdapter(getV().getContext(), mKeys, mValues);
            bigAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
                // Both static homework fields are blanked before the detail page opens, as in the
                // small branch below.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";

                // Finds the tapped item by group and child position in the same parallel lists,
                // and turns its numeric id into a string by concatenating it with "".
                WriteDetailFragment.start(getV().getContext(), mValues.get(groupPosition).get(childPosition).title, "" + mValues.get(groupPosition).get(childPosition).greatCompositionId, pageType);
            });
            mAdapter = new EmptyWrapper<>(bigAdapter);
        } else {
            SmallCompositionFragmentAdapter adapter = new SmallCompositionFragmentAdapter(getV().getContext(), R.layout.item_small_composition_fragment, mDatas);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    BaseApplication.mHomeWorkId = "";
                    BaseApplication.homeworkEndData = "";

                    // Reads the title and id of the tapped row from mDatas.
                    WriteDetailFragment.start(getV().getContext(), mDatas.get(position).title, "" + mDatas.get(position).shortCompositionId, pageType);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });

            mAdapter = new EmptyWrapper<>(adapter);
        }
        mAdapter.setEmptyView(R.layout.empty_write_search_fragment);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleFull(getV().getContext()));
        // For a clicked row that contains a view with id fankui, sets that view's click listener
        // to show a short toast; rows without it are ignored.
        RecyclerViewClickUtil.setClickListener(mRecyclerView, (v, pos) -> {
            View fankui = v.findViewById(R.id.fankui);
            if (fankui != null) {
                fankui.setOnClickListener(view -> ToastUitl.showShort("你要反馈啥"));
            }
        });

        // Pull-down reloads page 1 of the current search text, and pull-up asks for the next page
        // of it.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        //请求后台加载新数据
                        search(pageType, currentSearchStr, true);

                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        //请求后台加载新数据

                        search(pageType, currentSearchStr, false);

                    }
                }, true, true);

    }

    /**
     * Writes into the same per-mode history list that WriteSearchHistoryFragmentPresenter reads,
     * since both build the key from SEARCH_HISTORY_KEY plus pageType.
     */
    public void addHistory(String pageType, String value) {
        SearchHistoryUtil.getInstance(WriteSearchHistoryFragmentPresenter.SEARCH_HISTORY_KEY + pageType).addHistory(value);
    }

    public void search(String pageType, String searchStr, boolean isRefresh) {

        // Saved before dispatching so later refresh and load-more gestures repeat this text; for
        // an unknown pageType nothing is requested and the refresh layout is never finished.
        currentSearchStr = searchStr;

        switch (pageType) {
            case "big":
                searchBig(searchStr, isRefresh);
                break;
            case "small":
                searchSmall(searchStr, isRefresh);
                break;
        }
    }

    private void searchBig(String searchStr, boolean isRefresh) {

        // A refresh empties the lists and notifies before the request, so old results vanish at
        // once; a load-more first advances the page, so after pages 1 and 2 it asks for page 3.
        if (isRefresh) {
            pageIndex = 1;
            mKeys.clear();
            mValues.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            pageIndex++;

        }
        // Page size is fixed at 20; the four empty strings and "false" are sent as they stand.
        WriteDataManager.getBigListData(pageIndex + "", "20",
                "", "", "", "",
                "false", searchStr, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<BigListBean>>() {
                    @Override
                    public void onNext(BaseBean<BigListBean> bigListBeanBaseBean) {

                        // If the body or its list is missing nothing is added, but the animation
                        // below is still finished.
                        if (bigListBeanBaseBean.dataNotNull()) {
                            if (bigListBeanBaseBean.resultData.greatCompositions != null) {
                                for (BigListBean.GreatCompositionsBean bean : bigListBeanBaseBean.resultData.greatCompositions) {
                                    // Items whose examTime shares its first seven characters land
                                    // in one group, and an examTime shorter than seven characters
                                    // throws here; for three results with prefixes A, B, A the
                                    // lists become keys [A, B] and values [[first, third],
                                    // [second]].
                                    final String key = bean.examTime.substring(0, 7);
                                    // Groups persist across pages, so a later page whose key
                                    // already exists appends to that group instead of adding a new
                                    // header.
                                    if (mKeys.contains(key)) {
                                        mValues.get(mKeys.indexOf(key)).add(bean);
                                    } else {
                                        List<BigListBean.GreatCompositionsBean> datas = new ArrayList<>();
                                        datas.add(bean);
                                        mKeys.add(key);
                                        mValues.add(datas);
                                    }
                                }
                            }
                        }

                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            twinklingRefreshLayout.finishLoadmore();
                        }

                        // Both the inner adapter and its wrapper are notified.
                        bigAdapter.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);

                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            // Undoes the earlier increment so the next load-more retries the same
                            // page: from page 2, a failed load-more goes to 3 and back to 2; a
                            // failed refresh leaves the lists empty from the clear.
                            pageIndex--;
                            twinklingRefreshLayout.finishLoadmore();
                        }

                        bigAdapter.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Follows the same refresh, page and failure flow as searchBig, but appends results flat
     * without grouping.
     */
    private void searchSmall(String searchStr, boolean isRefresh) {

        if (isRefresh) {
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }

        WriteDataManager.getSmallListData(pageIndex + "", "20",
                "", "", searchStr, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<SmallListBean>>() {
                    @Override
                    public void onNext(BaseBean<SmallListBean> smallListBeanBaseBean) {

                        // A missing body or null composition list appends nothing.
                        if (smallListBeanBaseBean.dataNotNull()) {
                            if (smallListBeanBaseBean.resultData.compositions != null)
                                mDatas.addAll(smallListBeanBaseBean.resultData.compositions);
                        }

                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();

                        } else {
                            twinklingRefreshLayout.finishLoadmore();
                        }

                        // Only the wrapper is notified, because the small adapter is held nowhere
                        // else after initRV.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);

                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();

                        } else {
                            // Rolls back the load-more increment so the next attempt asks for the
                            // same page again.
                            pageIndex--;
                            twinklingRefreshLayout.finishLoadmore();
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

}
