/*
 * Shows a paged list of live-class replay videos for the class id and custom id passed in the
 * launching Intent. initData reads both ids, sets up pull-to-refresh and load-more, and requests
 * page 1 from the presenter. Results arrive through onDataSuccess, which builds the adapter on its
 * first call and then either replaces or appends items, depending on whether the request was a
 * refresh. Tapping an item opens PlayClassVideoActivity for that video.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.VideoListBean;
import com.veldavio.hungryenglish.page.course.presenter.ClassVideoListPresenter;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.List;

/**
 * describe:  直播课视频列表
 */

public class ClassVideoListActivity extends BaseActivity2<ClassVideoListPresenter> {

    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Stays null until the first onDataSuccess call creates it.
     */
    private BaseQuickAdapter<VideoListBean, BaseViewHolder> mAdapter;

    //课程id
    private String classId;
    //自定义课程id
    private String customId;

    /**
     * Both ids are passed as string extras, and initData reads them back under the same keys.
     */
    public static void start(Context context, String classId, String customId) {
        Intent starter = new Intent(context, ClassVideoListActivity.class);
        starter.putExtra(CUSTOM_KEY, customId);
        starter.putExtra(CLASS_KEY, classId);
        context.startActivity(starter);
    }

    /**
     * These keys are shared by start and initData, so the two must stay in step.
     */
    private static final String CLASS_KEY = "CLASS_KEY";
    private static final String CUSTOM_KEY = "CUSTOM_KEY";

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText("直播回放");
        classId = this.getIntent().getStringExtra(CLASS_KEY);
        customId = this.getIntent().getStringExtra(CUSTOM_KEY);
        RefreshLoadmoreUtil.setRefreshLayout(this, refreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh resets the page to 1, so the next load-more asks for page 2.
                page = 1;
                getP().getDataList(classId,customId, page + "", true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is increased before the request, so the first load-more after the
                // initial load sends "2".
                ++page;
                getP().getDataList(classId,customId, page + "", false);
            }
        }, true, true);
        // The initial load is sent as a refresh, so its result replaces the list and ends the
        // refresh indicator.
        getP().getDataList(classId,customId, page + "", true);

    }

    /**
     * The field initializer runs when the activity is constructed, so page is already 1 before
     * initData uses it.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_video_list;
    }

    @OnClick(R.id.m_back)
    public void click() {
        finish();
    }

    @Override
    public ClassVideoListPresenter newP() {
        return new ClassVideoListPresenter();
    }

    /**
     * Called with a page of results; isRefresh decides whether they replace the current list or
     * are appended to it.
     */
    public void onDataSuccess(List<VideoListBean> list, boolean isRefresh) {
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.item_class_video_list, null) {

                @Override
                protected void convert(BaseViewHolder holder, VideoListBean item) {
                    String time;
                    String state;
                    // A null liveStatus goes to the live branch. A finished item with playTimes 12
                    // shows "start-end" times and "12次播放"; any other item shows a time relative to
                    // liveEndTime and "直播中".
                    if ("FINISHED".equals(item.liveStatus)) {
                        time = item.liveStartTime + "-" + item.liveEndTime;
                        state = String.format("%d次播放", item.playTimes);
                    } else {
                        time = TimeUtils.getFriendlyTimeSpanByNow(item.liveEndTime);
                        state = "直播中";
                    }
                    holder.setText(R.id.v_title, item.liveTitle)
                            .setText(R.id.v_time, time)
                            .setText(R.id.v_state, state);
                    // Loads the cover image into v_img with rounded corners.
                    ILFactory.getLoader().loadCorner(item.liveCoverUrl, holder.getView(R.id.v_img), 10, null);
                }
            };

            // The layout manager and item-click listener are set only once, when the adapter is
            // first created.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                PlayClassVideoActivity.start(this, mAdapter.getItem(position));
            });
        }
        // A refresh swaps in the new list and stops the refresh indicator; a load-more stops the
        // load indicator and appends the new page.
        if (isRefresh) {
            mAdapter.setList(list);
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
            mAdapter.addData(list);
        }
    }

}
