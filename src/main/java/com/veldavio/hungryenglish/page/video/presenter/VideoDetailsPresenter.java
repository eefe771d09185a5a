/*
 * Drives the video detail screen, and init must run before anything else. init stores the like and
 * keep icons, reads the video id, sets up the recommendation list and the player's orientation
 * helper, then requests the details. A successful response loads the player, draws the like and
 * keep state, fills the list and starts playback. onLike and onKeep send a request and flip the
 * local flag only on success, then redraw both icons. getUtils and isPlay expose the orientation
 * helper and whether playback has been prepared.
 */
package com.veldavio.hungryenglish.page.video.presenter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.video.adapter.VideoListAdapter;
import com.veldavio.hungryenglish.page.video.data.VideoDataManage;
import com.veldavio.hungryenglish.page.video.data.bean.VideoDetailsBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoListBean;
import com.veldavio.hungryenglish.page.video.view.VideoDetailsActivity;

/**
 * Presenter for the video detail screen: loads the video named by the "extra_video_id" extra,
 * sets up the player, lists the recommended videos and sends like and keep.
 */
public class VideoDetailsPresenter extends XPresent<VideoDetailsActivity> {

    /**
     * 0 when the extra is missing, and that 0 is still sent to the server by every request.
     */
    private int mVideoId;
    private ImageView mIvLike;
    private ImageView mIvKeep;
    private boolean mLikeStatus;
    private boolean mCollectStatus;
    private OrientationUtils mUtils;
    /**
     * Becomes true in onPrepared and is never set back to false by this class.
     */
    private boolean isPlay;

    public void init(RecyclerView rvVideoDetails, StandardGSYVideoPlayer video, ImageView ivLike, ImageView ivKeep) {
        mIvLike = ivLike;
        mIvKeep = ivKeep;
        mVideoId = getV().getIntent().getIntExtra("extra_video_id", 0);
        // Starts empty; setNewInstance later swaps in the recommended videos.
        VideoListAdapter adapter = new VideoListAdapter(null);
        rvVideoDetails.setLayoutManager(new LinearLayoutManager(getV()));
        rvVideoDetails.setAdapter(adapter);
        // Passes the tapped recommendation's videoId to VideoDetailsActivity.start. This presenter
        // keeps its own video id and state.
        adapter.setOnItemClickListener((a, view, position) ->
                VideoDetailsActivity.start(getV(), ((VideoListBean.VideosBean) a.getItem(position)).videoId));
        mUtils = new OrientationUtils(getV(), video);
        // Full screen turns the activity to landscape; it is enabled only once the video plays.
        mUtils.setEnable(false);
        video.getFullscreenButton().setOnClickListener(v -> mUtils.resolveByClick());
        video.getBackButton().setOnClickListener(v -> getV().onBackPressed());
        video.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                mUtils.setEnable(true);
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving full screen returns the activity to portrait through the same helper
                // that rotated it.
                mUtils.backToProtVideo();
            }
        });
        VideoDataManage.sendVideoDetails(mVideoId, getV(), new ApiSubscriber<BaseBean<VideoDetailsBean>>() {
            @Override
            public void onNext(BaseBean<VideoDetailsBean> bean) {
                // A failed status or null data leaves the player unset and the list empty; no
                // error is shown from here.
                if (bean.resultStatus && bean.resultData != null) {
                    VideoDetailsBean data = bean.resultData;
                    // true lets the player cache the video while it plays. No cache path or
                    // headers are given, and the title is shown in the player's bar.
                    video.setUpLazy(data.videoUrl, true, null, null, data.title);
                    mLikeStatus = data.likeStatus;
                    mCollectStatus = data.collectStatus;
                    // The icons are drawn from the server's like and keep state before playback
                    // starts.
                    showStatus();
                    adapter.setNewInstance(data.recommends);
                    // Playback starts right after setup, and onPrepared then enables rotation.
                    video.startPlayLogic();
                }
            }
        });
    }

    private void showStatus() {
        // Redraws both icons from the two flags, so onLike and onKeep can share this method.
        mIvLike.setImageResource(mLikeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
        mIvKeep.setImageResource(mCollectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);
    }

    public void onLike() {
        VideoDataManage.sendVideoLike(mVideoId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    // The new state comes from flipping the local flag, not from reading the
                    // response. Example: likeStatus false and a successful call gives true; a
                    // failed call leaves it false. Two quick taps send two requests, and each
                    // flips the flag on its own success.
                    mLikeStatus = !mLikeStatus;
                    showStatus();
                }
            }
        });
    }

    public void onKeep() {
        VideoDataManage.sendVideoCollect(mVideoId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    // Same toggle rule as onLike, applied to the keep flag and its icon.
                    mCollectStatus = !mCollectStatus;
                    showStatus();
                }
            }
        });
    }

    /**
     * Null until init has run.
     */
    public OrientationUtils getUtils() {
        return mUtils;
    }

    public boolean isPlay() {
        return isPlay;
    }
}
