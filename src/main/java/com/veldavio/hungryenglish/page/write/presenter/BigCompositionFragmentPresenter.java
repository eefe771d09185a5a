/*
 * Loads a paged list of compositions for BigCompositionFragment and groups the items into sections
 * keyed by the first seven characters of examTime. mKeys holds the section labels and mValues
 * holds each section's items at the same index, and the adapter draws from both lists. initRV must
 * run first: it creates the adapter, opens the detail page on a tap, and connects pull-to-refresh
 * and load-more to getListData. Each request reads its filters from the view's getters.
 * getCategoryData puts an "不限" entry first in the topic list.
 */
package com.veldavio.hungryenglish.page.write.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.write.adapter.BigCompositionFragmentAdapter;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.BigListBean;
import com.veldavio.hungryenglish.page.write.data.bean.BigTopicBean;
import com.veldavio.hungryenglish.page.write.fragment.BigCompositionFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class BigCompositionFragmentPresenter extends XPresent<BigCompositionFragment> {

    /**
     * Created in initRV and used by getListData, so initRV must run before any load.
     */
    private BigCompositionFragmentAdapter mAdapter;
    /**
     * Stored so the reply callbacks can end the refresh or load-more animation that started the
     * request.
     */
    TwinklingRefreshLayout twinklingRefreshLayout;
    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        // A grid with one column lays the items out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getV().getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the same mKeys and mValues instances, so appends in getListData show
        // after a notify.
        mAdapter = new BigCompositionFragmentAdapter(getV().getContext(),mKeys,mValues);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 15));
        // groupPosition picks the section in mValues and childPosition picks the item inside it.
        mAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            // Clears the shared homework fields in BaseApplication before opening the detail page
            // with type "big".
            BaseApplication.mHomeWorkId = "";
            BaseApplication.homeworkEndData = "";
            WriteDetailFragment.start(getV().getContext(),mValues.get(groupPosition).get(childPosition).title,""+mValues.get(groupPosition).get(childPosition).greatCompositionId,"big");

        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                getListData(true);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                getListData(false);
            }
        }, true, true);
    }
    public void getCategoryData() {
        WriteDataManager.getBigTopicBean(getV(), new ApiSubscriber<BaseBean<List<BigTopicBean>>>() {
            @Override
            public void onNext(BaseBean<List<BigTopicBean>> listBaseBean) {
                if (listBaseBean.dataNotNull()) {
                    List<BigTopicBean> newList = new ArrayList<>();
                    // An entry with an empty topicId is placed at index 0, ahead of the server's
                    // topics.
                    BigTopicBean bigTopicAllBean = new BigTopicBean();
                    bigTopicAllBean.topicId = "";
                    bigTopicAllBean.topicName = "不限";
                    newList.add(bigTopicAllBean);
                    newList.addAll(listBaseBean.resultData);
                    getV().initCategoryData(newList);
                }
            }
        });
    }
    /**
     * 1-based page number for the next request.
     */
    int pageIndex = 1;//页数


    /**
     * Parallel lists: mKeys.get(i) is the label of the items in mValues.get(i), and the two sizes
     * always grow together.
     */
    List<String> mKeys = new ArrayList<>();
    List<List<BigListBean.GreatCompositionsBean>> mValues = new ArrayList<>();
    /**
     * True when the view has a year selected. After each reply it decides whether the adapter
     * shows its header.
     */
    public boolean isYear = false;
    public void getListData(boolean isRefresh) {
        // A refresh goes back to page 1 and clears both lists at once, with a notify, so old
        // sections are not shown while the request runs.
        if (isRefresh) {
            pageIndex = 1;
            mKeys.clear();
            mValues.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // A load-more moves the page number forward before the request, and onFail moves it
            // back on failure.
            pageIndex++;
        }
        if(TextUtils.isEmpty(getV().getYearSelect())){
            isYear = false;
        }else{
            isYear = true;
        }
        // Asks for 20 items per page using the view's current practice status, year, category,
        // exam type and model essay status.
        WriteDataManager.getBigListData(pageIndex + "", "20", getV().getPracticeStatus(), getV().getYearSelect(), getV().getCategoryId(), getV().getExamType(), getV().getModelEssayStatus()
        , "", getV(), new ApiSubscriber<BaseBean<BigListBean>>() {
            @Override
            public void onNext(BaseBean<BigListBean> listBaseBean) {
                if (listBaseBean != null) {
                    if (listBaseBean.dataNotNull()) {
                        // The totals come from each reply, so the notice shows the server's latest
                        // counts.
                        getV().showNoticeText(listBaseBean.resultData.totalNum+"",listBaseBean.resultData.modelEssayNum+"");
                        if (listBaseBean.resultData.greatCompositions != null) {
                            for (BigListBean.GreatCompositionsBean greatCompositionsBean : listBaseBean.resultData.greatCompositions) {
                                // The first seven characters of examTime form the section key. A
                                // value shorter than seven characters makes substring throw.
                                String month = greatCompositionsBean.examTime.substring(0, 7);
                                // Pages are appended to the sections already held, so a key that
                                // spans two pages shares one section. For example, if page 1 ends
                                // with two items keyed K and page 2 starts with one, the K section
                                // holds three items.
                                if (mKeys.contains(month)) {
                                    //取到index后添加它
                                    mValues.get(mKeys.indexOf(month)).add(greatCompositionsBean);
                                } else {
                                    List<BigListBean.GreatCompositionsBean> list = new ArrayList<>();
                                    list.add(greatCompositionsBean);
                                    mKeys.add(month);
                                    mValues.add(list);
                                }
                            }
                        }
                    }
                }
                // Ends the animation that matches the kind of request.
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // The header shows only when no year is selected.
                mAdapter.setHaveHeader(!isYear);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // On failure the groups are left as they are; after a refresh the adapter is
                // notified of the cleared groups.
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Moving the page number back makes the next load-more ask for the same page
                    // again.
                    pageIndex--;
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }
}
