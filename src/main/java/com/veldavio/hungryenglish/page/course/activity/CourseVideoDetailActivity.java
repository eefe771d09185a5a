package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.CourseVideoBean;
import com.veldavio.hungryenglish.page.course.presenter.CourseVideoDetailActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

/**
 * Plays one course video, passed in whole as a Serializable extra, above its title, author and
 * introduction.
 */
public class CourseVideoDetailActivity extends BaseActivity2<CourseVideoDetailActivityPresenter> {

    private static final String BEAN_KEY = "BEAN_KEY";

    public static void start(Context context, CourseVideoBean bean) {
        context.startActivity(new Intent(context, CourseVideoDetailActivity.class).putExtra(BEAN_KEY, bean));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CourseVideoBean bean = (CourseVideoBean) getIntent().getSerializableExtra(BEAN_KEY);
        if (bean == null) return;
        setText(R.id.tvName, bean.videoTitle);
        setText(R.id.tvTime, bean.videoPerson);
        setText(R.id.tvContent, bean.videoDesc);
        play(this, findViewById(R.id.videoPlayer), bean.videoUrl, bean.videoTitle);
    }

    /**
     * Shared with PlayClassVideoActivity: the back button leaves, the full-screen button enters full
     * screen, and playback starts at once.
     */
    static void play(BaseActivity2<?> activity, StandardGSYVideoPlayer player, String url, String title) {
        player.setUpLazy(url, true, null, null, title);
        player.getBackButton().setOnClickListener(v -> activity.onBackPressed());
        player.getFullscreenButton().setOnClickListener(v -> player.startWindowFullscreen(activity, false, true));
        player.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen; only then does it close the screen.
        if (!GSYVideoManager.backFromWindowFull(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public CourseVideoDetailActivityPresenter newP() {
        return new CourseVideoDetailActivityPresenter();
    }
}
