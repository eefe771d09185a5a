/*
 * Shows one video's details. The presenter receives the list, the player and the like and keep
 * icons, and this activity forwards like and keep taps to it. A share tap opens a dialog with a
 * snapshot of the screen, and the player follows the activity lifecycle. The isPause flag, kept in
 * step with onPause and onResume, lets the player handle rotation only while it is playing in the
 * foreground.
 */
package com.veldavio.hungryenglish.page.video.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.video.presenter.VideoDetailsPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;

public class VideoDetailsActivity extends BaseActivity2<VideoDetailsPresenter> {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.rv_video_details)
    RecyclerView mRvVideoDetails;
    @BindView(R.id.ttb_title)
    TitleToolBar mTtbTitle;
    @BindView(R.id.video)
    StandardGSYVideoPlayer mVideo;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.iv_keep)
    ImageView mIvKeep;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.root_view)
    View rootView;

    private boolean isPause;

    public static void start(Context context, int videoId) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        // SINGLE_TOP reuses this activity when it is already on top instead of stacking a second
        // copy; the video id travels as the extra_video_id extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_video_id", videoId);
        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        return mTopView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().init(mRvVideoDetails, mVideo, mIvLike, mIvKeep);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    public VideoDetailsPresenter newP() {
        return new VideoDetailsPresenter();
    }

    @OnClick({R.id.iv_like, R.id.iv_keep, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_like:
                getP().onLike();
                break;
            case R.id.iv_keep:
                getP().onKeep();
                break;
            case R.id.iv_share:
                showShare();
                break;
        }
    }

    public void showShare() {
        // The dialog gets a bitmap of rootView from its drawing cache; the cache is enabled and
        // built first so getDrawingCache has content.
        ShareDialog dialog = new ShareDialog(context);
        View root = rootView;
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        dialog.setBp(root.getDrawingCache());
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(dialog)
                .show();
    }


    @Override
    protected void onPause() {
        // Playback stops when the screen leaves the foreground, and the isPause flag set below
        // keeps onConfigurationChanged from handling rotation.
        mVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Playback resumes when the screen returns, and isPause is cleared below so rotation is
        // handled again.
        mVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // All players are released and the callback is cleared before super, so player callbacks
        // no longer point at this activity.
        GSYVideoManager.releaseAllVideos();
        if (getP().getUtils() != null)
            getP().getUtils().releaseListener();
        mVideo.setVideoAllCallBack(null);
        mVideo = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // getUtils may return null, so each use of it is guarded.
        if (getP().getUtils() != null)
            getP().getUtils().backToProtVideo();
        // If the player was in window full screen, leaving it uses up the back press; otherwise
        // the activity closes normally.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a playing, unpaused video passes the new configuration to the player, together with
        // the presenter's utils.
        if (getP().isPlay() && !isPause) {
            mVideo.onConfigurationChanged(this, newConfig, getP().getUtils(), true, true);
        }
    }
}
