/*
 * Backs a paged course-video list screen. initRvView binds the RecyclerView to an adapter over
 * mDatas1 and keeps the refresh layout, and getData fills that same list from the server.
 * initRvView must run before getData, because onNext uses adapter1 and trView, which only
 * initRvView sets. onDestroy releases every GSY video player.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CourseVideoActivity;
import com.veldavio.hungryenglish.page.course.activity.CourseVideoDetailActivity;
import com.veldavio.hungryenglish.page.course.data.CourseVideoBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoActivityPresenter extends XPresent<CourseVideoActivity> {
    private BaseQuickAdapter<CourseVideoBean, BaseViewHolder> adapter1;
    LinearLayoutManager layoutManager;
    /**
     * The adapter is built over this exact list and getData edits it in place, so the field must
     * never be reassigned or the adapter would keep showing the old list.
     */
    private List<CourseVideoBean> mDatas1 = new ArrayList<>();
    private TwinklingRefreshLayout trView;
    private boolean isPlay=false;
    public void initRvView(RecyclerView recyclerView, TwinklingRefreshLayout trView) {
        this.trView=trView;
        // This listener only logs scroll state and offsets and does not change the list or
        // playback.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.e("VideoInfo","newState"+newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("VideoInfo",dy+"onScrolled"+dx);
            }
        });
        recyclerView.setAdapter(adapter1 = new BaseQuickAdapter<CourseVideoBean, BaseViewHolder>(R.layout.item_class_video_list, mDatas1) {
            @Override
            protected void convert(BaseViewHolder helper, CourseVideoBean item) {
                helper
                        .setText(R.id.v_title, item.videoTitle)
                        .setText(R.id.v_time, item.updateTime)
                ;
                // The cover image is loaded with a corner value of 10 and a null fourth argument
                // to the loader.
                ILFactory.getLoader().loadCorner(item.videoCoverUrl, helper.getView(R.id.v_img), 10, null);
            }
        });
        // The layout manager is kept in a field so it can be reached after setup.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getV()));
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // A tap opens the detail screen with the bean at the tapped position.
            CourseVideoDetailActivity.start(getV(), (CourseVideoBean) adapter.getItem(position));

        });
    }
    public void onDestroy() {
        GSYVideoManager.releaseAllVideos();
    }
    public void getData(boolean loadmore) {
        // The page number is read from the view's pageNo and sent as a string, so the view handles
        // paging.
        CourseDataManager.myCourseLiveVideoList(getV().classId, getV().customId, "" + getV().pageNo, getV(), new ApiSubscriber<BaseBean<List<CourseVideoBean>>>() {
            @Override
            public void onNext(BaseBean<List<CourseVideoBean>> entity) {
                // Load-more keeps the rows already shown. A refresh clears them first and stops
                // the refresh spinner even if the new data then fails.
                if (loadmore) {
                    trView.finishLoadmore();
                } else {
                    mDatas1.clear();
                    adapter1.notifyDataSetChanged();
                    trView.finishRefreshing();
                }
                // Rows are appended only when resultStatus is true and resultData is non-null, so
                // a failed refresh leaves the list empty.
                if (entity.resultStatus&&entity.resultData!=null) {
                    mDatas1.addAll(entity.resultData);
                    adapter1.notifyDataSetChanged();
                }
            }
        });
    }
    public boolean onBackPressed() {
        // Returning false leaves back-press handling to the activity.
        return false;
    }
}
