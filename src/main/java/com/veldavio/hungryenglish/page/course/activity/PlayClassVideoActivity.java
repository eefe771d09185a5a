/*
 * Plays one live lesson from a Serializable VideoListBean, with no presenter. initData fills the
 * title and time range, picks the URL from the live status, and hands it to
 * CourseVideoDetailActivity.play. Back leaves full screen before it closes the screen, and all
 * videos are released on destroy.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.VideoListBean;
import com.valrovex.common.base.BaseActivity2;

/**
 * Plays one live lesson from the replay list: a FINISHED live plays its recording, any other plays
 * its stream.
 */
public class PlayClassVideoActivity extends BaseActivity2 {

    private static final String BEAN_KEY = "BEAN_KEY";

    public static void start(Activity activity, VideoListBean bean) {
        activity.startActivity(new Intent(activity, PlayClassVideoActivity.class).putExtra(BEAN_KEY, bean));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        VideoListBean bean = (VideoListBean) getIntent().getSerializableExtra(BEAN_KEY);
        // Without the extra the screen stays empty and nothing is played.
        if (bean == null) return;
        setText(R.id.tvName, bean.liveTitle);
        setText(R.id.tvTime, bean.liveStartTime + " - " + bean.liveEndTime);
        // For example, liveStatus "FINISHED" plays liveVideoUrl, while any other value, null
        // included, plays liveStreamUrl.
        String url = "FINISHED".equals(bean.liveStatus) ? bean.liveVideoUrl : bean.liveStreamUrl;
        // Uses the same player setup as the course video screen: back button, full-screen button
        // and immediate start.
        CourseVideoDetailActivity.play(this, findViewById(R.id.videoPlayer), url, bean.liveTitle);
    }

    @Override
    public void onBackPressed() {
        // If the player is in full screen, back only leaves it; the next back press closes the
        // screen.
        if (!GSYVideoManager.backFromWindowFull(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases every GSY video, not just this screen's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public Object newP() {
        // Returns null, so this screen has no presenter.
        return null;
    }
}
