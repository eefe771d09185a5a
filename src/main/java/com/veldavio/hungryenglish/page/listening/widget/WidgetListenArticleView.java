/*
 * Shows a tappable audio row with a title, an optional duration label and a play/pause icon, and
 * plays a clip through the shared MediaPlayerUtil singleton. Each tap toggles isPlay: starting
 * attaches the progress listener and sets the data source, and stopping halts the player and
 * detaches the listener. The listener limits playback to an optional window. It seeks to startTime
 * once the clip is prepared and stops when progress reaches endTime. Callers set the URL and
 * window with setAudioUrl before the user taps, and an OnArticleClickListener hears each toggle.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.valrovex.common.commonutils.ToastUitl;

/**
 * des  听力文章录音自定义view
 */
public class WidgetListenArticleView extends FrameLayout {
    private int audioDuration;
    private String audioUrl;
    private TextView timeV;
    private ImageView mLisImg;
    private TextView titleV;
    private View time_p;
    OnArticleClickListener mOnArticleClickListener;
    /**
     * True while this view's clip is playing; it decides the icon and which branch a tap takes.
     */
    boolean isPlay;
    /**
     * The playback window uses the same units as the values passed to onProgress and onPrepared;
     * an end of zero or less turns the cutoff off.
     */
    private int startTime;
    private int endTime;

    public WidgetListenArticleView(Context context) {
        super(context);
        show(context,null);
    }

    public WidgetListenArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context,attrs);
    }

    public WidgetListenArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context,attrs);
    }

    private void show(Context context,AttributeSet attrs) {
        View inflate = View.inflate(context, R.layout.widget_listen_article_view,this);
        timeV = inflate.findViewById(R.id.lis_time);
        titleV = inflate.findViewById(R.id.titleV);
        mLisImg = inflate.findViewById(R.id.lis_img);
        time_p = inflate.findViewById(R.id.time_p);
        if (audioDuration > 0) {
            timeV.setText(audioDuration + "");
            time_p.setVisibility(VISIBLE);
        }
        inflate.setOnClickListener(v ->
        {
            try {
                // Without a URL the tap only shows a short toast and leaves isPlay unchanged.
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUitl.showShort("暂无音频");
                    return;
                }
                if (isPlay) {
                    MediaPlayerUtil.getInstance().stop();
                    MediaPlayerUtil.getInstance().removeProgresListener(progress);
                    mLisImg.setImageResource(R.mipmap.icon_play);
                } else {
                    // Removing before adding keeps repeated starts from attaching this listener
                    // twice, provided removal drops an existing registration.
                    MediaPlayerUtil.getInstance().removeProgresListener(progress);
                    MediaPlayerUtil.getInstance().addProgressListener(progress);
                    MediaPlayerUtil.getInstance().setDataSource(audioUrl, true);
                    mLisImg.setImageResource(R.mipmap.icon_pause);
                }
                // The code reaches this line only when no call above threw, so the flag flips
                // after the player and icon have changed.
                isPlay = !isPlay;
                if (mOnArticleClickListener != null) {
                    // Receives the new state; true means playback was just started.
                    mOnArticleClickListener.onClick(this, isPlay);
                }
            } catch (Exception e) {
                // An exception skips the toggle, so isPlay still holds the old state. If a start
                // failed, the listener that was just attached is detached again.
                if (!isPlay) {
                    MediaPlayerUtil.getInstance().removeProgresListener(progress);
                }
                ToastUitl.showShort("音频播放失败");
            }
        });

    }

    public void setOnArticleClickListener(OnArticleClickListener onArticleClickListener) {
        this.mOnArticleClickListener = onArticleClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaches on every removal from the window so the shared player stops calling back into
        // this view. It stops the player only when this view was the one playing.
        MediaPlayerUtil.getInstance().removeProgresListener(progress);
        if (isPlay) {
            MediaPlayerUtil.getInstance().stop();
            isPlay = false;
            mLisImg.setImageResource(R.mipmap.icon_play);
        }
    }

    MediaPlayerUtil.PlayProgress progress = new MediaPlayerUtil.PlayProgress() {
        @Override
        public void onProgress(int progress) {
            // A missing or inverted window turns the cutoff off for good. For example, with
            // startTime 5000 and endTime 3000, endTime becomes -1 and stays that way until
            // setAudioUrl sets it again.
            if (endTime <= 0 || endTime <= startTime) {
                endTime = -1;
            }
            if (endTime != -1) {
                // Reaching endTime stops the shared player, detaches this listener and restores
                // the play icon.
                if (progress >= endTime) {
                    MediaPlayerUtil.getInstance().stop();
                    MediaPlayerUtil.getInstance().removeProgresListener(this);
                    stopPlay();
                }
            }
        }

        @Override
        public void onPrepared(int duration) {
            // An out-of-range start falls back to 0. For example, startTime 90 with duration 60
            // plays from the beginning, and a start of 0 needs no seek.
            if (startTime < 0 || startTime > duration) {
                startTime = 0;
            }
            if (startTime != 0) {
                MediaPlayerUtil.getInstance().seekTo(startTime);
            }
        }

        @Override
        public void onCompletion() {
            MediaPlayerUtil.getInstance().removeProgresListener(this);
            stopPlay();
        }

        @Override
        public void onError() {
            MediaPlayerUtil.getInstance().removeProgresListener(this);
            stopPlay();
        }
    };

    /**
     * Sets only the URL; any window set earlier stays in effect.
     */
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * Sets the URL, the playback window and the duration label; the window applies from the next
     * tap that starts playback.
     */
    public void setAudioUrl(String audioUrl, int startPlayTime, int endPlayTime, int duration) {
        this.audioUrl = audioUrl;
        this.startTime = startPlayTime;
        this.endTime = endPlayTime;
        setAudioDuration(duration);
    }

    public void setTitle(String title) {
        titleV.setText(title);
    }

    /**
     * Shows the value as a bare number; zero or a negative value hides both the label and its
     * container.
     */
    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
        try {
            if (audioDuration > 0) {
                timeV.setText(audioDuration + "");
                timeV.setVisibility(VISIBLE);
                time_p.setVisibility(VISIBLE);
            } else {
                timeV.setVisibility(GONE);
                time_p.setVisibility(GONE);
            }
        }catch (Exception e){}

    }

    /**
     * Resets only the icon and the flag and leaves the player alone, so a caller that needs
     * silence must also stop the player.
     */
    public void stopPlay() {
        mLisImg.setImageResource(R.mipmap.icon_play);
        isPlay = false;
    }

    /**
     * 监听器
     */
    public interface OnArticleClickListener {
        void onClick(WidgetListenArticleView view, boolean isPlay);
    }
}
