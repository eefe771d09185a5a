/*
 * Drives the video list screen: it fetches the category list once, puts the category names into
 * the type selector, then loads paged videos for the selected category into the list adapter. Each
 * category bean in mList caches its own loaded data and page number, so returning to a loaded
 * category reuses that cache instead of sending a request. The public isRefresh flag, which the
 * activity also sets, decides whether a response replaces the list or appends to it. The three
 * sort headers are tracked by separate TOP flags and all three are redrawn together by
 * showSelected.
 */
package com.veldavio.hungryenglish.page.video.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.video.adapter.VideoListAdapter;
import com.veldavio.hungryenglish.page.video.contract.VideoContract;
import com.veldavio.hungryenglish.page.video.data.VideoDataManage;
import com.veldavio.hungryenglish.page.video.data.bean.VideoBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoListBean;
import com.veldavio.hungryenglish.page.video.view.VideoActivity;
import com.veldavio.hungryenglish.page.video.view.VideoDetailsActivity;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPresenter extends XPresent<VideoActivity> implements VideoContract.Presenter {

    private WidgetTypeSelectView mWidgetVideo;
    private VideoListAdapter mAdapter;

    /**
     * Categories from the sort request; each bean also carries that category's page number and
     * cached data. Stays null until that request succeeds.
     */
    private List<VideoBean> mList;
    private TwinklingRefreshLayout mRefreshVideo;


    /**
     * True when the next response should replace the list, false when it should append. The
     * refresh, load-more and category handlers here set it, and so does the activity's sort
     * picker; a successful replacing load clears it.
     */
    public boolean isRefresh = true;
    /**
     * Position in mList of the category on screen; it starts at 0, so the first category loads
     * after the sort request.
     */
    private int mIndex;
    /**
     * Opaque tags compared only with each other in showSelected; their values just need to differ.
     */
    private static final int CLICK = 240;
    private static final int LIKE = 716;
    private static final int NEW = 377;
    private static final int DOWN = 801;
    private static final int TOP = 802;
    /**
     * Whether each header currently shows TOP. A tap shows DOWN if that header's flag is set and
     * TOP otherwise, then flips the flag and clears the other two. Only the click flag starts
     * true, matching the initial showSelected(CLICK, TOP).
     */
    private boolean isClickTop = true;
    private boolean isLikeTop = false;
    private boolean isNewTop = false;
    private TextView mTvClick;
    private ImageView mIvClickTop;
    private ImageView mIvClickDown;
    private View mVLineClick;
    private TextView mTvLike;
    private ImageView mIvLikeTop;
    private ImageView mIvLikeDown;
    private View mVLineLike;
    private TextView mTvNew;
    private ImageView mIvNewTop;
    private ImageView mIvNewDown;
    private View mVLineNew;


    public void init(WidgetTypeSelectView widgetVideo, RecyclerView rvVideo, TwinklingRefreshLayout refreshVideo) {
        mWidgetVideo = widgetVideo;
        mRefreshVideo = refreshVideo;
        rvVideo.setLayoutManager(new LinearLayoutManager(getV().mContext));
        // The adapter starts empty and is filled when the first list response arrives. It must
        // exist before initListener registers its item click.
        rvVideo.setAdapter(mAdapter = new VideoListAdapter(null));
        // The refresh and load-more handlers guard against mList still being null while this
        // request is in flight.
        sendVideoSort();
        initListener();
    }

    public void initTvClick(TextView tv, ImageView ivTop, ImageView ivDown, View vLine) {
        this.mTvClick = tv;
        this.mIvClickTop = ivTop;
        this.mIvClickDown = ivDown;
        this.mVLineClick = vLine;
    }

    public void initTvLike(TextView tv, ImageView ivTop, ImageView ivDown, View vLine) {
        this.mTvLike = tv;
        this.mIvLikeTop = ivTop;
        this.mIvLikeDown = ivDown;
        this.mVLineLike = vLine;
    }

    public void initTvNew(TextView tv, ImageView ivTop, ImageView ivDown, View vLine) {
        this.mTvNew = tv;
        this.mIvNewTop = ivTop;
        this.mIvNewDown = ivDown;
        this.mVLineNew = vLine;
        // Must run after initTvClick and initTvLike, because showSelected touches all three header
        // groups.
        showSelected(CLICK, TOP);
    }

    private void sendVideoSort() {
        VideoDataManage.sendVideoSort((LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<VideoBean>>>() {
            @Override
            public void onNext(BaseBean<List<VideoBean>> listBaseBean) {
                // When resultStatus is false nothing is shown and mList stays null, so onResume
                // and the refresh handlers do nothing.
                if (listBaseBean.resultStatus) {
                    mList = listBaseBean.resultData;
                    List<String> titles = new ArrayList<>();
                    for (VideoBean bean : mList) {
                        titles.add(bean.categoryName);
                    }
                    mWidgetVideo.setTypes(titles);
                    // Loads the category at mIndex, which is 0 on the first load.
                    sendVideoList(mList.get(mIndex));
                }
            }
        });
    }

    public void sendVideoList(VideoBean bean) {
        // A fresh bean from the sort picker stands for the category shown when it is sent.
        final VideoBean target = mList != null && !mList.contains(bean) ? mList.get(mIndex) : bean;
        // The request takes its paging from bean but the result is stored on target, so a picker
        // bean with pageNo 1 still refills the current category's cache.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", bean.pageNo);
        map.put("pageSize", bean.pageSize);
        map.put("dataType", getV().sortKey);
        // Recorded on the activity so its sort picker can build a request bean for the same
        // category.
        getV().categoryId = bean.categoryId;
        VideoDataManage.sendVideoList(bean.categoryId,map, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<VideoListBean>>() {
            @Override
            public void onNext(BaseBean<VideoListBean> listBaseBean) {
                // The spinner is stopped before the status check, so a failed response still ends
                // the refresh or load-more animation.
                if (isRefresh) {
                    mRefreshVideo.finishRefreshing();
                } else {
                    mRefreshVideo.finishLoadmore();
                }
                if (listBaseBean.resultStatus) {
                    if (isRefresh) {//刷新
                        target.data = listBaseBean.resultData;
                        // If the user switched category while this request was in flight, the
                        // result is still cached on target but the adapter keeps showing the newer
                        // category.
                        if (target == mList.get(mIndex)) {
                            mAdapter.setNewInstance(new ArrayList<>(listBaseBean.resultData.videos));
                            getV().showData(listBaseBean.resultData);
                        }
                        // After a replacing load, later responses append until a handler sets the
                        // flag back to true.
                        isRefresh = false;
                    } else {//加载
                        target.data.videos.addAll(listBaseBean.resultData.videos);
                        if (target == mList.get(mIndex)) {
                            mAdapter.addData(listBaseBean.resultData.videos);
                        }
                    }
                    // A full page means more may remain. With pageSize 20, a response of 20 items
                    // enables load-more and a response of 7 disables it.
                    if (listBaseBean.resultData.videos.size() >= bean.pageSize) {
                        mRefreshVideo.setEnableLoadmore(true);
                    } else {
                        mRefreshVideo.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    private void initListener() {
        mWidgetVideo.setOnTypeSelectClick(new WidgetTypeSelectView.OnTypeSelectClick() {
            @Override
            public void onClick(int position, String type) {
                mIndex = position;
                // A category with no cached data fetches its first page; a loaded one is redrawn
                // from its cache with no request.
                if (mList.get(mIndex).data == null) {
                    isRefresh = true;
                    sendVideoList(mList.get(mIndex));
                } else {
                    getV().showData(mList.get(mIndex).data);
                    // The adapter gets a copy, so its list and the cached list are separate, which
                    // is why appends update both.
                    mAdapter.setNewInstance(new ArrayList<>(mList.get(mIndex).data.videos));
                }
            }
        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().mContext, mRefreshVideo, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                if (mList != null && mList.size() > 0) {
                    // Refresh restarts the current category at page 1.
                    mList.get(mIndex).pageNo = 1;
                    sendVideoList(mList.get(mIndex));
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                if (mList != null && mList.size() > 0) {
                    // Load more advances the page on the category bean itself, for example from 1
                    // to 2, so the count survives switching away and back.
                    mList.get(mIndex).pageNo = mList.get(mIndex).pageNo + 1;
                    sendVideoList(mList.get(mIndex));
                }
            }
        }, true, true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoListBean.VideosBean bean = (VideoListBean.VideosBean) adapter.getItem(position);
                VideoDetailsActivity.start(getV().mContext, bean.videoId);
            }
        });
    }


    public void onClick() {
        // Example: from the initial CLICK/TOP, the first tap here shows CLICK/DOWN and clears
        // isClickTop; a tap on Like next shows LIKE/TOP because isLikeTop was false.
        showSelected(CLICK, isClickTop ? DOWN : TOP);
        isClickTop = !isClickTop;
        isLikeTop = false;
        isNewTop = false;

    }

    public void onLike() {
        showSelected(LIKE, isLikeTop ? DOWN : TOP);
        isLikeTop = !isLikeTop;
        isClickTop = false;
        isNewTop = false;
    }

    public void onNew() {
        showSelected(NEW, isNewTop ? DOWN : TOP);
        isNewTop = !isNewTop;
        isClickTop = false;
        isLikeTop = false;

    }

    /**
     * Selects only the header matching position and shows only its underline. An arrow is selected
     * only when index matches it, so any other index leaves both arrows clear.
     */
    public void showSelected(int position, int index) {
        mTvClick.setSelected(position == CLICK);
        mIvClickTop.setSelected(position == CLICK && index == TOP);
        mIvClickDown.setSelected(position == CLICK && index == DOWN);

        mVLineClick.setVisibility(position == CLICK ? View.VISIBLE : View.GONE);

        mTvLike.setSelected(position == LIKE);
        mIvLikeTop.setSelected(position == LIKE && index == TOP);
        mIvLikeDown.setSelected(position == LIKE && index == DOWN);

        mVLineLike.setVisibility(position == LIKE ? View.VISIBLE : View.GONE);

        mTvNew.setSelected(position == NEW);
        mIvNewTop.setSelected(position == NEW && index == TOP);
        mIvNewDown.setSelected(position == NEW && index == DOWN);

        mVLineNew.setVisibility(position == NEW ? View.VISIBLE : View.GONE);

    }

    public void onResume() {
        // A resume before the categories arrive does nothing; later resumes reload page 1 of the
        // current category.
        if (mList != null) {
            isRefresh = true;
            mList.get(mIndex).pageNo = 1;
            sendVideoList(mList.get(mIndex));
        }
    }
}
