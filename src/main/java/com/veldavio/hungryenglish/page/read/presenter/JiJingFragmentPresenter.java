/*
 * Drives the paged, searchable list of sections in JiJingFragment. initRV must run first: it
 * creates the list the adapter reads, wraps the adapter for an empty state, sends item clicks to a
 * permission popup, and binds pull-to-refresh and load-more to getDatas. getDatas keeps pageIndex
 * in step with what is shown and requests 20 items per page with the fragment's search text. It
 * then appends the returned sections to the shared list and stops the matching spinner. The
 * refresh layout, adapter, list and page number are held as state between these calls.
 */
package com.veldavio.hungryenglish.page.read.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.listening.presenter.SearchHistoryFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.read.activity.ReadActivity;
import com.veldavio.hungryenglish.page.read.activity.ReadDetailActivity;
import com.veldavio.hungryenglish.page.read.adapter.JiJingFragmentAdapter;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.JiJingListBean;
import com.veldavio.hungryenglish.page.read.fragment.JiJingFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.wrapper.EmptyWrapper;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RecyclerViewClickUtil;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;

public class JiJingFragmentPresenter extends XPresent<JiJingFragment>
{
    /**
     * Kept from initRV so the callbacks in getDatas can stop the refresh or load-more spinner; it
     * is null until initRV runs.
     */
    TwinklingRefreshLayout twinklingRefreshLayout;
    private EmptyWrapper mAdapter;
    /**
     * Holds the page last requested. A refresh resets it to 1, a load-more raises it before the
     * request, and a failed load-more lowers it again. Example: with pages 1 and 2 shown it is 2,
     * a load-more asks for 3, and a failure returns it to 2 so the next try asks for 3 again.
     */
    int pageIndex = 1;
    /**
     * The same list instance is handed to the adapter, so getDatas only clears or appends here and
     * then calls notifyDataSetChanged on the wrapper.
     */
    private ArrayList<JiJingListBean.SectionsBean> mDatas;

    public void initRV(RecyclerView mFreeRv, TwinklingRefreshLayout mTwinklingRefreshLayout)
    {
        this.twinklingRefreshLayout = mTwinklingRefreshLayout;
        mDatas = new ArrayList<>( );
        //初始化内容列表
        mFreeRv.setLayoutManager(new GridLayoutManager(getV().getContext( ), 1));
        JiJingFragmentAdapter baseAdapter = new JiJingFragmentAdapter(getV().getContext( ), R.layout.item_ji_jing_fragment, mDatas);
        mAdapter = new EmptyWrapper<>(baseAdapter);
        // In search mode the wrapper gets a search-specific empty layout; otherwise no empty view
        // is set here.
        if(getV().isSearchPage)
        {
            mAdapter.setEmptyView(R.layout.empty_write_search_fragment);
        }
        mFreeRv.setAdapter(mAdapter);
        // Looks for the empty layout's views inside the clicked view; for ordinary rows both
        // lookups return null and nothing happens.
        RecyclerViewClickUtil.setClickListener(mFreeRv, (view, position) -> {
            View fankui = view.findViewById(R.id.fankui);
            TextView emptyTv = view.findViewById(R.id.m_empty_search_tv);
            if(emptyTv != null)
            {
                emptyTv.setText("暂无您搜索的相关机经内容，\n您可去意见箱反馈，\n我们的学术团队会尽快给您反馈！");
            }
            if(fankui != null)
            {
                fankui.setOnClickListener(v -> {
                    ToastUitl.showShort("你要反馈啥");
                });
            }
        });
        mFreeRv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext( ), 15, 0));
        // Item clicks go to the inner adapter and always open the no-permission popup first; only
        // its two buttons lead anywhere.
        baseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener( )
        {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                ListenPopHelper.showReadNoPermission("抱歉，只有报名阅读课程的用户或购买阅读套餐的用户可练习机经题，您当前无权限！", new XPopNoPermissionView.ClickViewListener( )
                {
                    @Override
                    public void onClickBuy( )
                    {
                        // Closes CommonActivity and ReadActivity before posting MainEvent(2) and
                        // CourseEvent(1) on RxBus.
                        ActivityUtils.finishActivity(CommonActivity.class);
                        ActivityUtils.finishActivity(ReadActivity.class);
                        //去购买
                        RxBus.getInstance( ).post(new MainEvent(2));
                        RxBus.getInstance( ).post(new CourseEvent(1));
                    }

                    @Override
                    public void onClickSign( )
                    {
                        // Blanks the global mHomeWorkId and homeworkEndData, then opens the detail
                        // screen for the clicked section with type "CTE" and the section's title.
                        BaseApplication.mHomeWorkId = "";
                        BaseApplication.homeworkEndData = "";
                        ReadDetailActivity.start(getV( ).getContext( ), "CTE", mDatas.get(position).sectionId, mDatas.get(position).sectionTitle);
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                return false;
            }
        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext( ), mTwinklingRefreshLayout, new RefreshListenerAdapter( )
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                //刷新
                getDatas(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {
                //加载更多
                getDatas(false);
            }
        }, true, true);
    }

    /**
     * 拿取内容
     *
     * @param isRefresh
     */
    public void getDatas(boolean isRefresh)
    {
        // A refresh records a non-empty search text in the history stored under this page's key,
        // resets to page 1 and empties the list. The adapter is notified only once the response or
        // a failure arrives.
        if(isRefresh)
        {
            if(!TextUtils.isEmpty(getV().searchStr))
            {
                SearchHistoryUtil.getInstance(SearchHistoryFragmentPresenter.SEARCH_HISTORY_KEY + SearchHistoryFragment.SearchPageType.Read_JiJing.getType( )).addHistory(getV( ).searchStr);
            }
            pageIndex = 1;
            mDatas.clear( );
        }
        else
        {
            pageIndex++;
        }
        // Page number and size are sent as strings. isRefresh is captured so the callbacks know
        // which spinner to stop.
        ReadDataManager.getJiJingList("" + pageIndex, "20", getV( ).searchStr, (LifecycleProvider) getV( ), new ApiSubscriber<BaseBean<JiJingListBean>>( ) {
            @Override
            public void onNext(BaseBean<JiJingListBean> jiJingListBeanBaseBean)
            {
                // A missing body, resultData or sections list adds nothing, but the spinner is
                // still stopped and the list redrawn, so an empty page still ends the loading
                // state.
                if(jiJingListBeanBaseBean != null && jiJingListBeanBaseBean.resultData != null && jiJingListBeanBaseBean.resultData.sections != null)
                {
                    mDatas.addAll(jiJingListBeanBaseBean.resultData.sections);
                }
                if(isRefresh)
                {
                    twinklingRefreshLayout.finishRefreshing( );
                }
                else
                {
                    twinklingRefreshLayout.finishLoadmore( );
                }
                mAdapter.notifyDataSetChanged( );
            }

            @Override
            protected void onFail(NetError error)
            {
                // On failure a load-more gives its page number back; after the default error
                // handling the spinner is stopped and the list redrawn.
                super.onFail(error);
                if(isRefresh)
                {
                    twinklingRefreshLayout.finishRefreshing( );
                }
                else
                {
                    pageIndex--;
                    twinklingRefreshLayout.finishLoadmore( );
                }
                mAdapter.notifyDataSetChanged( );
            }
        });
    }

}
