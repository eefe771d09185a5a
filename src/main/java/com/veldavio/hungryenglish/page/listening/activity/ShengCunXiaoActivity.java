/*
 * Shows one listening item's transcript and plays its audio through the shared MediaPlayerUtil
 * singleton. initData reads bigId and smallId from the launch intent and asks the presenter for
 * data. showData takes the loaded bean, adds a BBCYuanWenFragment for its paragraphs and points
 * the player at its audio. Player callbacks drive the seek bar, and the seek bar's change listener
 * keeps the time label and play button in step. Seek-bar releases and ListenSeekEvent messages
 * move the player, but only after audioPrepared is set; onPause pauses playback and onDestroy
 * stops the player and detaches this screen's listener.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.ListenSeekEvent;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunXiaoDteailBean;
import com.veldavio.hungryenglish.page.listening.fragment.BBCYuanWenFragment;
import com.veldavio.hungryenglish.page.listening.presenter.ShengCunXiaoDetailPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DateUtil;

public class ShengCunXiaoActivity extends BaseActivity2<ShengCunXiaoDetailPresenter> {

    @OnClick({R.id.ar_lin_fanyi2, R.id.m_back, R.id.ar_lin_cihui, R.id.ar_lin_fanyi, R.id.lis_btn_play, R.id.lis_speed, R.id.bback, R.id.over, R.id.ar_lin_daj, R.id.listen_err_page, R.id.lis_menu,})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.ar_lin_fanyi2:
            case R.id.ar_lin_fanyi:
                // Both ids toggle the single ar_lin_fanyi2 view, so the two controls share one
                // on/off state; the fragment is null until showData runs, and before then only the
                // view's state changes.
                ar_lin_fanyi2.setSelected(!ar_lin_fanyi2.isSelected());
                if (bbcYuanWenFragment!=null)bbcYuanWenFragment.showCnSentence(ar_lin_fanyi2.isSelected());
                break;
            case R.id.ar_lin_cihui:
                break;
            case R.id.ar_lin_daj:
                break;
            case R.id.lis_speed:
                ListenPopHelper.showSpeedPop(lisSpeed, currentIndexSpeed, new ListenPopHelper.ListenPopListener() {
                    @Override
                    public void selectSpeed(int indexSpeed, String speed) {
                        currentIndexSpeed = indexSpeed;
                        lisSpeed.setText(speed);
                        // The label's last character is dropped before parsing, so the label must
                        // end in one extra character; e.g. a label "1.5x" gives 1.5f.
                        MediaPlayerUtil.getInstance().changeplayerSpeed(Float.parseFloat(speed.substring(0, speed.length() - 1)));
                    }
                });
                break;
            case R.id.lis_btn_play:
                // pausePlay works as a toggle here (the seek handler also calls it to start
                // playback), so the button state is read back from the player instead of being
                // flipped locally.
                MediaPlayerUtil.getInstance().pausePlay();
                lis_btn_play.setSelected(MediaPlayerUtil.getInstance().isPlayIng());
                break;
            case R.id.over:
            case R.id.bback:
            case R.id.m_back:
                finish();
                break;
            case R.id.listen_err_page:
                break;
            case R.id.lis_menu:
                break;
        }
    }

    @BindView(R.id.ar_lin_fanyi2)
    View ar_lin_fanyi2;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.smallTitle)
    TextView smallTitle;
    @BindView(R.id.lis_progress)
    SeekBar seekBar;
    @BindView(R.id.lis_speed)
    TextView lisSpeed;
    @BindView(R.id.lis_btn_play)
    ImageView lis_btn_play;
    @BindView(R.id.lis_end_time)
    TextView lis_end_time;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;


    /**
     * Filled from the launch intent in initData, defaulting to 0 when an extra is missing, and set
     * before getData is requested.
     */
    public int bigId;
    public int smallId;

    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    /**
     * The extra keys here must match the ones read in initData.
     */
    public static void start(Context context, int bigId, int smallId) {
        Intent intent = new Intent(context, ShengCunXiaoActivity.class);
        intent.putExtra("bigId", bigId);
        intent.putExtra("smallId", smallId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sheng_cun_xiao_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bigId = getIntent().getIntExtra("bigId", 0);
        smallId = getIntent().getIntExtra("smallId", 0);
        getP().getData();
        // Seek events carry a time string and are ignored until the audio is prepared; if the
        // player is paused, it is started after the seek, so a jump also resumes playback.
        mRxManager.on(ListenSeekEvent.class.getName(), (event) -> {
            if (!audioPrepared) return;
            MediaPlayerUtil.getInstance().seekTo(getTimeS(((ListenSeekEvent) event).startTime));
            if (!MediaPlayerUtil.getInstance().isPlayIng()) {
                MediaPlayerUtil.getInstance().pausePlay();
            }
        });
    }

    /**
     * Converts an "h:m:s" string into milliseconds, parsing each part on its own and counting it
     * as 0 when missing or unparsable. Example: "01:02:03.5" gives 3600 + 120 + 3 = 3723 seconds,
     * so 3723000. The cast binds before the multiplication, so fractional minutes are truncated
     * first ("0:2.9:0" gives 120 s), and hours use parseInt, so "1.5:00:00" gives 0 hours. A
     * two-part string such as "05:30" is read as hours and minutes.
     */
    private int getTimeS(String value) {
        try {
            if (TextUtils.isEmpty(value)) return 0;
            String[] ss = value.split(":");
            int h = 0;
            int m = 0;
            int s = 0;
            try {
                h = Integer.parseInt(ss[0]) * 60 * 60;
            } catch (Exception e) {
            }
            try {
                m = (int) Double.parseDouble(ss[1]) * 60;
            } catch (Exception e) {
            }
            try {
                s = (int) Double.parseDouble(ss[2]);
            } catch (Exception e) {
            }
            return (h + m + s) * 1000;
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public ShengCunXiaoDetailPresenter newP() {
        return new ShengCunXiaoDetailPresenter();
    }

    public BBCYuanWenFragment bbcYuanWenFragment;

    public void showData(ShengCunXiaoDteailBean v) {
        smallTitle.setText("小场景：" + v.smallSceneTitle);
        bbcYuanWenFragment = BBCYuanWenFragment.newInstance(v.paragraphs, true);
        // The fragment goes into frame_lin, and this field is the one clickMethod uses to switch
        // sentence display.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_lin, bbcYuanWenFragment).show(bbcYuanWenFragment).commit();
        initMediaPlayer(v.audioUrl, v.audioDuration);
    }


    /**
     * audioDuration only feeds the end-time label, which getMinute formats from seconds, the same
     * unit the seek bar listener passes (progress / 1000); the seek bar itself is scaled by the
     * duration reported in onPrepared.
     */
    public void initMediaPlayer(String audioUrl, int audioDuration) {
        MediaPlayerUtil.getInstance().setDataSource(audioUrl, false);
        MediaPlayerUtil.getInstance().addProgressListener(progressListener);
        lis_end_time.setText(DateUtil.getMinute(audioDuration));
        initSeekBarListener();
    }

    /**
     * Set only in onPrepared and never cleared; both seek paths check it, so no seek reaches the
     * player before its source is ready.
     */
    boolean audioPrepared = false;
    MediaPlayerUtil.PlayProgress progressListener = new MediaPlayerUtil.PlayProgress() {

        @Override
        public void onError() {
            ToastUitl.showShort("播放失败");
        }

        @Override
        public void onPrepared(int duration) {
            //准备好了
            audioPrepared = true;
            // The player's duration becomes the seek bar max, so progress, seekTo positions and
            // getTimeS results all share one millisecond scale.
            seekBar.setMax(duration);
        }

        @Override
        public void onProgress(int progress) {
            // Setting progress fires onProgressChanged below, which refreshes the start-time label
            // and play button on every tick.
            seekBar.setProgress(progress);
        }

        @Override
        public void onCompletion() {
            //播放完成
            ToastUitl.showShort("播放完成");
        }
    };

    private void initSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so this runs for both player ticks and drags; e.g. a
                // progress of 65000 reaches getMinute as 65 seconds.
                lis_btn_play.setSelected(MediaPlayerUtil.getInstance().isPlayIng());
                tvStartTime.setText(DateUtil.getMinute(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The player is moved only when the finger lifts, not on every drag step, and only
            // once the audio is prepared.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!audioPrepared) {
                    return;
                }
                int progress = seekBar.getProgress();
                MediaPlayerUtil.getInstance().seekTo(progress);
            }
        });
    }

    /**
     * Index of the selected speed option; it is handed to the speed popup and replaced when the
     * user picks one, starting at 2.
     */
    int currentIndexSpeed = 2;

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground; the player is stopped and
        // this screen's listener leaves the shared player when the screen is destroyed.
        if (MediaPlayerUtil.getInstance().isPlayIng()) {
            MediaPlayerUtil.getInstance().pausePlay();
        }
        // Read back after the possible pause so the button matches the player.
        lis_btn_play.setSelected(MediaPlayerUtil.getInstance().isPlayIng());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayerUtil.getInstance().stop();
        // The singleton player outlives this screen, so the listener must be removed here or it
        // would keep calling into this destroyed screen's views.
        MediaPlayerUtil.getInstance().removeProgresListener(progressListener);
    }
}
