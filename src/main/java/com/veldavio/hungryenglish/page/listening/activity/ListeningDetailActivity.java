/*
 * Shows one listening section (IELTS-style test sections or a BBC list) in a paged view and drives
 * a shared audio player with play, seek, speed and previous/next controls. The static start
 * methods pack the section id, title, detail type and optionally the whole list into the intent.
 * initData reads them back, asks the presenter to load the detail, and wires up the seek bar and
 * bus events. Once the presenter hands over the audio through initMediaPlayer, progressListener
 * keeps the seek bar in step, and a per-sentence listener plus the handler pause playback at a
 * sentence's end time. Previous/next relaunches this activity with rewritten intent extras.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.course.event.DaAnJieXi;
import com.veldavio.hungryenglish.page.course.event.ListenSeekEvent;
import com.veldavio.hungryenglish.page.course.event.ListenerEvent;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCListBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicIeltsListBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.listening.presenter.ListeningDetailActivityPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.util.WebViewBugUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DateUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ListeningDetailActivity extends BaseActivity2<ListeningDetailActivityPresenter> {


    /**
     * Answer-sheet toggle; for BBC sections initData hides it together with the vocabulary toggle.
     */
    @BindView(R.id.ar_lin_daj)
    public TextView ar_lin_daj;

    @BindView(R.id.ar_lin_cihui)
    public TextView ar_lin_cihui;

    @BindView(R.id.ar_lin_fanyi)
    public TextView ar_lin_fanyi;


    @BindView(R.id.top_view)
    View topView;

    public String type;
    public int sectionId;
    public String showTitle;

    @BindView(R.id.llView)
    LinearLayout llView;

    @BindView(R.id.lis_menu)
    ImageView lis_menu;


    /**
     * Intent extra keys shared by the start methods, initData and reStart, which rewrites the same
     * extras before relaunching.
     */
    private static String OPEN_DETAIL_TYPE = "OPEN_DETAIL_TYPE";
    private static String OPEN_TEST_ID = "OPEN_TEST_ID";
    private static String OPEN_TEST_TITLE = "OPEN_TEST_TITLE";
    private static String OPEN_ALL_DATA = "OPEN_ALL_DATA";


    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;


    @BindView(R.id.ar_lin_fanyi2)
    TextView ar_lin_fanyi2;


    /**
     * Static, so it is shared by every instance of this page; onDestroy sets it back to null.
     */
    public static TopicListenDetailBean mTopicListenDetailBean;

    /**
     * Only one of these two lists is filled, chosen by formId; reStart walks it to find the
     * neighbouring section.
     */
    private TopicIeltsListBean mDatas1;
    private BBCListBean mDatas2;
    /**
     * Read from the "fromId" extra: 1 means mDatas1 is set, 2 means mDatas2 is set, and -1 (no
     * extra, as from the three-argument start) disables previous/next.
     */
    private int formId = 0;

    /**
     * Clears the homework fields on BaseApplication before opening, and passes the full test list
     * with fromId 1 so previous/next can move across tests.
     */
    public static void start(Context context, DETAIL_TYPE type, int testId, String testTitle, TopicIeltsListBean mData) {

        BaseApplication.mHomeWorkId = "";
        BaseApplication.homeworkEndData = "";

        Intent intent = new Intent(context, ListeningDetailActivity.class);
        intent.putExtra(OPEN_DETAIL_TYPE, type.type);
        intent.putExtra(OPEN_TEST_ID, testId);
        intent.putExtra(OPEN_TEST_TITLE, testTitle);
        intent.putExtra(OPEN_ALL_DATA, mData);
        intent.putExtra("fromId", 1);
        context.startActivity(intent);
    }


    /**
     * Same as the list variant, but carries a BBCListBean with fromId 2, so navigation runs over
     * that bean's flat section list.
     */
    public static void startBBC(Context context, DETAIL_TYPE type, int testId, String testTitle, BBCListBean bBCListBean) {

        BaseApplication.mHomeWorkId = "";
        BaseApplication.homeworkEndData = "";

        Intent intent = new Intent(context, ListeningDetailActivity.class);
        intent.putExtra(OPEN_DETAIL_TYPE, type.type);
        intent.putExtra(OPEN_TEST_ID, testId);
        intent.putExtra(OPEN_TEST_TITLE, testTitle);
        intent.putExtra(OPEN_ALL_DATA, bBCListBean);
        intent.putExtra("fromId", 2);
        context.startActivity(intent);
    }

    /**
     * Opens without list data or fromId, so formId becomes -1 and the previous/next buttons leave
     * the page as it is.
     */
    public static void start(Context context, DETAIL_TYPE type, int testId, String testTitle) {

        Intent intent = new Intent(context, ListeningDetailActivity.class);
        intent.putExtra(OPEN_DETAIL_TYPE, type.type);
        intent.putExtra(OPEN_TEST_ID, testId);
        intent.putExtra(OPEN_TEST_TITLE, testTitle);
        context.startActivity(intent);
    }

    @BindView(R.id.lis_btn_play)
    ImageView lis_btn_play;

    @BindView(R.id.lis_btn_pro)
    View lis_btn_pro;


    @BindView(R.id.lis_speed)
    TextView lisSpeed;

    @BindView(R.id.lis_btn_next)
    View lis_btn_next;

    @BindView(R.id.lis_end_time)
    TextView lis_end_time;


    @BindView(R.id.voice_layout)
    View voiceLayout;


    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;


    @BindView(R.id.lis_progress)
    SeekBar seekBar;

    @Override
    public void initData(Bundle savedInstanceState) {

        WebViewBugUtil.assistActivity(this);

        // A missing test id falls back to -1.
        type = getIntent().getStringExtra(OPEN_DETAIL_TYPE);
        sectionId = getIntent().getIntExtra(OPEN_TEST_ID, -1);
        showTitle = getIntent().getStringExtra(OPEN_TEST_TITLE);
        if (!TextUtils.isEmpty(type) && type.equals(DETAIL_TYPE.D_BBC.type)) {
            showVoiceMenuLayout(false);
            ar_lin_daj.setVisibility(View.GONE);
            ar_lin_cihui.setVisibility(View.GONE);
        }


        formId = getIntent().getIntExtra("fromId", -1);
        if (formId == 1) {
            mDatas1 = (TopicIeltsListBean) getIntent().getSerializableExtra(OPEN_ALL_DATA);

        }

        if (formId == 2) {
            mDatas2 = (BBCListBean) getIntent().getSerializableExtra(OPEN_ALL_DATA);

        }

        getP().getDetailData();


        initSeekBarListener();

        // A ListenerEvent switches the pager to the posted page index and shows the player bar.
        mRxManager.on(ListenerEvent.class.getName(), (ListenerEvent s) -> {
            viewPager.setCurrentItem(s.index);
            showVoiceLayout(true);
            showVoiceMenuLayout(true);
        });

        // Plays one sentence: jump to its start time, then pause once progress reaches its end
        // time. Events that arrive before the audio is prepared are dropped.
        mRxManager.on(ListenSeekEvent.class.getName(), (ListenSeekEvent event) -> {
            if (!audioPrepared) {
                return;
            }
            MediaPlayerUtil.getInstance().seekTo(getTimeS(event.startTime));
            LogUtils.e(getTimeS(event.startTime));
            LogUtils.e(getTimeS(event.endTime));

            // Drops any play/pause messages still queued for the previous sentence, so they cannot
            // act on the new one.
            handler.removeCallbacksAndMessages(null);

            // Only one sentence listener is registered at a time; the previous one is removed
            // before its replacement is added.
            if (sentenceListener != null) {
                MediaPlayerUtil.getInstance().removeProgresListener(sentenceListener);
            }
            // The listener stays registered after it fires; the ended flag makes sure it sends the
            // pause message once, and it is removed only when replaced or in onDestroy.
            sentenceListener = new MediaPlayerUtil.PlayProgress() {
                private boolean ended;

                @Override
                public void onPrepared(int duration) {
                }

                @Override
                public void onProgress(int current) {
                    if (ended) {
                        return;
                    }
                    // Both sides are in milliseconds. For an end time of "00:00:12", every tick
                    // below 12000 queues message 0, and the first tick at or past 12000 queues
                    // message 1 and cancels pending 0s.
                    if (current >= getTimeS(event.endTime)) {
                        ended = true;
                        handler.sendEmptyMessage(1);
                        handler.removeMessages(0);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                }


                @Override
                public void onError() {
                }

                @Override
                public void onCompletion() {
                }
            };
            MediaPlayerUtil.getInstance().addProgressListener(sentenceListener);

        });

    }

    /**
     * The listener for the sentence currently being played; null until the first ListenSeekEvent.
     */
    private MediaPlayerUtil.PlayProgress sentenceListener;

    /**
     * Converts "h:m:s" text to milliseconds. Each field is parsed on its own, so a field that is
     * missing or unparsable counts as 0 instead of failing the whole value. Minutes and seconds
     * are parsed as decimals and truncated, so "00:01:05.7" gives (0 + 60 + 5) * 1000 = 65000. A
     * two-part string such as "01:30" is read as hours and minutes, giving 5400000. Empty or null
     * input gives 0.
     */
    final int getTimeS(String startTime) {
        try {
            if (TextUtils.isEmpty(startTime)) {
                return 0;
            }
            String[] split = startTime.split(":");
            int time_1 = 0, time_2 = 0, time_3 = 0;
            try {
                time_1 = Integer.parseInt(split[0]) * 60 * 60;
            } catch (Exception e) {
            }
            try {

                time_2 = ((int) Double.parseDouble(split[1])) * 60;
            } catch (Exception e) {
            }

            try {
                time_3 = ((int) (Double.parseDouble(split[2])));
            } catch (Exception e) {
            }

            return (time_1 + time_2 + time_3) * 1000;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Position of the current section in the loaded list, filled in by reStart; -1 until a search
     * there matches.
     */
    private int groupItem = -1;
    private int childItem = -1;


    // 1：已播放到句子结尾，暂停；其它：保持播放
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.e(msg.what);
            if (1 == msg.what) {
                if (MediaPlayerUtil.getInstance().isPlayIng()) {
                    MediaPlayerUtil.getInstance().pausePlay();
                }
                handler.removeMessages(1);

            } else {
                if (!MediaPlayerUtil.getInstance().isPlayIng()) {
                    MediaPlayerUtil.getInstance().pausePlay();
                }
            }

        }
    };

    /**
     * When true, the translation buttons post a DaAnJieXi event instead of toggling translation;
     * set by showEngAns.
     */
    boolean showEngAns = false;


    /**
     * Moves to the next (isRight) or previous section by rewriting this activity's intent and
     * relaunching it. The intent keeps fromId and the list data, so the new instance can keep
     * navigating. A formId of 2 is handled as the BBC list; other values do nothing.
     */
    private void reStart(boolean isRight) {


        if (formId == 1) {

            // Finds the current section by id; if the id occurs more than once, the last match
            // wins.
            for (int i = 0; i < mDatas1.tests.size(); i++) {
                for (int j = 0; j < mDatas1.tests.get(i).sections.size(); j++) {
                    if (sectionId == mDatas1.tests.get(i).sections.get(j).sectionId) {
                        groupItem = i;
                        childItem = j;
                    }
                }
            }
            // Worked example with test sizes [3, 2]. Moving forward from test 0, section 2 gives
            // child 3, which equals the size, so it wraps to test 1, section 0. Moving back from
            // test 1, section 0 gives child -1, so it wraps to the last section of test 0.
            childItem = isRight
                    ? childItem + 1
                    : childItem - 1;
            if (isRight && childItem == mDatas1.tests.get(groupItem).sections.size()) {
                groupItem = groupItem + 1;
                childItem = 0;
            } else if ((!isRight) && childItem < 0) {
                groupItem = groupItem - 1;
                if (groupItem >= 0) {
                    childItem = mDatas1.tests.get(groupItem).sections.size() - 1;
                }

            }

            // Stepping past either end of the list shows a toast and leaves the page unchanged.
            if (isRight && groupItem == mDatas1.tests.size()) {
                ToastUitl.showShort("已经是最后一页了");
                return;
            }
            if (!isRight && groupItem < 0) {
                ToastUitl.showShort("已经是第一页了");
                return;
            }

            if (isRight) {
                getIntent()
                        .putExtra(OPEN_TEST_ID, mDatas1.tests.get(groupItem).sections.get(childItem).sectionId)
                        .putExtra(OPEN_TEST_TITLE, mDatas1.tests.get(groupItem).testName + " - " + mDatas1.tests.get(groupItem).sections.get(childItem).sectionName);
            } else {
                // At this point groupItem is already known to be non-negative, and childItem was
                // set to that test's last index.
                if (childItem >= 0) {
                    getIntent()
                            .putExtra(OPEN_TEST_ID, mDatas1.tests.get(groupItem).sections.get(childItem).sectionId)
                            .putExtra(OPEN_TEST_TITLE, mDatas1.tests.get(groupItem).testName + " - " + mDatas1.tests.get(groupItem).sections.get(childItem).sectionName);

                }

            }

            // Relaunches with the same, now edited, intent, so fromId and the list data travel on
            // to the new instance.
            finish();
            startActivity(getIntent());

        } else if (formId == 2) {
            // The BBC list has a single level, so groupItem holds the section index directly and
            // childItem is not used.
            for (int j = 0; j < mDatas2.sections.size(); j++) {
                if (sectionId == mDatas2.sections.get(j).sectionId) {
                    groupItem = j;
                }
            }


            groupItem = isRight
                    ? groupItem + 1
                    : groupItem - 1;


            if (isRight && groupItem == mDatas2.sections.size()) {
                ToastUitl.showShort("已经是最后一页了");
                return;
            }
            if (!isRight && groupItem < 0) {
                ToastUitl.showShort("已经是第一页了");
                return;
            }

            if (isRight) {
                getIntent()
                        .putExtra(OPEN_TEST_ID, mDatas2.sections.get(groupItem).sectionId)
                        .putExtra(OPEN_TEST_TITLE, mDatas2.sections.get(groupItem).enTitle);
            } else {

                getIntent()
                        .putExtra(OPEN_TEST_ID, mDatas2.sections.get(groupItem).sectionId)
                        .putExtra(OPEN_TEST_TITLE, mDatas2.sections.get(groupItem).enTitle);

            }

            finish();
            startActivity(getIntent());
        }


    }

    public void showVoiceLayout(boolean show) {
        voiceLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showFanYi2(boolean show) {
        // true hides the previous/next buttons, and false shows them.
        lis_btn_pro.setVisibility(show ? View.GONE : View.VISIBLE);
        lis_btn_next.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void showPanYi(boolean show) {
        ar_lin_fanyi2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换第二个按钮为“答案”或“翻译”
     */
    public void showEngAns(boolean show) {
        // The flag also decides whether the shared translation click handler posts a DaAnJieXi
        // event or toggles translation.
        showEngAns = show;
        ar_lin_fanyi2.setVisibility(show ? View.VISIBLE : View.GONE);
        ar_lin_fanyi2.setText(show ? "答案" : "翻译");
    }

    public void showVoiceMenuLayout( boolean show) {
    }

    public interface ShowVoiceLayout {

    }

    public interface ShowVoiceReadLayout {

    }


    @OnClick({R.id.m_back, R.id.ar_lin_fanyi, R.id.ar_lin_cihui, R.id.ar_lin_daj, R.id.ar_lin_fanyi2, R.id.lis_btn_play
            , R.id.lis_btn_pro, R.id.lis_btn_next, R.id.lis_speed, R.id.lis_menu, R.id.listen_err_page})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                finish();
                break;

            case R.id.listen_err_page:
                openErrorPage();
                break;

            case R.id.lis_btn_play:
                // pausePlay is used as the play/pause toggle here; the button's selected state is
                // then read back from the player so the icon matches.
                MediaPlayerUtil.getInstance().pausePlay();
                lis_btn_play.setSelected(MediaPlayerUtil.getInstance().isPlayIng());
                break;

            case R.id.lis_btn_pro:
                reStart(false);
                break;

            case R.id.lis_btn_next:
                reStart(true);
                break;

            case R.id.lis_menu:
                // Ignores taps while the menu icon is hidden. Otherwise it toggles the llView
                // panel and keeps the icon's selected state in step with it.
                if (lis_menu.getVisibility() != View.VISIBLE) {
                    return;
                }
                lis_menu.setSelected(!lis_menu.isSelected());
                if (lis_menu.isSelected()) {
                    llView.setVisibility(View.VISIBLE);
                } else {
                    llView.setVisibility(View.GONE);
                }
                break;

            case R.id.ar_lin_daj:
                // The selected state flips even when the article fragment is not loaded yet, so
                // the toggle can get out of step with what the fragment shows.
                ar_lin_daj.setSelected(!ar_lin_daj.isSelected());
                if (getP().articleFragment == null) {
                    return;
                }
                if (ar_lin_daj.isSelected()) {
                    getP().articleFragment.onSentence();
                } else {
                    getP().articleFragment.onNoSentence();
                }

                break;


            case R.id.ar_lin_cihui:
                ar_lin_cihui.setSelected(!ar_lin_cihui.isSelected());
                if (getP().articleFragment == null) {
                    return;
                }
                if (ar_lin_cihui.isSelected()) {
                    getP().articleFragment.onVocabulary();
                } else {
                    getP().articleFragment.onNoVocabulary();
                }

                break;

            case R.id.ar_lin_fanyi:
            case R.id.ar_lin_fanyi2:
                // In answer mode both translation buttons act as an "open answers" trigger and
                // leave their selected state alone.
                if (showEngAns) {
                    RxBus.getInstance().post(new DaAnJieXi());
                    return;
                }

                // Both buttons flip together so they stay in sync. Translation is treated as on
                // when either of them is selected, and the BBC text fragment and the article
                // fragment are updated independently.
                ar_lin_fanyi.setSelected(!ar_lin_fanyi.isSelected());
                ar_lin_fanyi2.setSelected(!ar_lin_fanyi2.isSelected());

                if (getP().bbcYuanWenFragment != null) {
                    getP().bbcYuanWenFragment.showCnSentence(ar_lin_fanyi.isSelected() || ar_lin_fanyi2.isSelected());
                }

                if (getP().articleFragment == null) {
                    return;
                }
                if (ar_lin_fanyi.isSelected() || ar_lin_fanyi2.isSelected()) {
                    getP().articleFragment.onTranslate();
                } else {
                    getP().articleFragment.onNoTranslate();
                }

                break;

            case R.id.lis_speed:
                // The speed label has its last character dropped before parsing, so a label such
                // as "1.5x" gives 1.5. The chosen index is stored so the popup opens on the
                // current option next time.
                ListenPopHelper.showSpeedPop(lisSpeed, currentIndexSpeed, (index, speed) -> {
                    currentIndexSpeed = index;
                    lisSpeed.setText(speed);
                    MediaPlayerUtil.getInstance().changeplayerSpeed(Float.parseFloat(speed.substring(0, speed.length() - 1)));
                });
                break;


        }

    }

    /**
     * Index of the selected option in the speed popup; starts at 2.
     */
    int currentIndexSpeed = 2;

    /**
     * 跳转到纠错界面
     */
    private void openErrorPage() {
        UploadErrorReq.ErrorType errorType = null;
        String url = "";

        // valueOf works because each DETAIL_TYPE's type string equals its constant name. A null or
        // unknown type throws here. The three subject types share one error category; BBC has its
        // own.
        switch (DETAIL_TYPE.valueOf(type)) {
            case D_QUESTION:
            case D_WORD:
            case D_JUZI:
                errorType = UploadErrorReq.ErrorType.LISTEN_SUBJECT;
                url += "听力-剑雅";
                break;
            case D_BBC:
                errorType = UploadErrorReq.ErrorType.LISTEN_BBC;
                url += "听力-BBC";
                break;
        }

        // The page label sent with the report is the category prefix joined to the section title,
        // for example "听力-BBC-" followed by showTitle, and the section id is sent as a string.
        ReportErrorFragment.start(this, url + "-" + showTitle, "" + sectionId, errorType);
    }

    @Override
    public ListeningDetailActivityPresenter newP() {
        return new ListeningDetailActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listening_detail;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The detail bean is static and shared by all instances, so it is cleared here. The player
        // is a shared instance, so this page's listeners are removed and playback is stopped.
        mTopicListenDetailBean = null;
        MediaPlayerUtil.getInstance().removeProgresListener(progressListener);
        if (sentenceListener != null) {
            MediaPlayerUtil.getInstance().removeProgresListener(sentenceListener);
        }
        MediaPlayerUtil.getInstance().stop();
    }

    public void initMediaPlayer(String audio, String time) {
        // Registers the page-wide progress listener next to the new source. audioPrepared stays
        // false until the player reports onPrepared, and both seek paths wait for that.
        MediaPlayerUtil.getInstance().setDataSource(audio, false);
        MediaPlayerUtil.getInstance().addProgressListener(progressListener);
        lis_end_time.setText(time);

    }

    /**
     * Page-wide player listener. onPrepared sizes the seek bar to the duration and enables
     * seeking, and onProgress moves the thumb. Both use the same millisecond units as getTimeS.
     */
    MediaPlayerUtil.PlayProgress progressListener = new MediaPlayerUtil.PlayProgress() {

        @Override
        public void onPrepared(int duration) {
            audioPrepared = true;
            seekBar.setMax(duration);
        }

        @Override
        public void onProgress(int current) {
            seekBar.setProgress(current);
        }

        @Override
        public void onError() {
            ToastUitl.showShort("播放失败");
        }

        @Override
        public void onCompletion() {
            ToastUitl.showShort("播放完成");
        }
    };


    boolean audioPrepared = false;

    private void initSeekBarListener() {


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!audioPrepared) {
                    return;
                }
                // Seeks only when the user lets go of the thumb, so dragging does not trigger a
                // seek on every step.
                int progress = seekBar.getProgress();
                MediaPlayerUtil.getInstance().seekTo(progress);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress changes come from the player's ticks as well as from dragging, so the
                // play button icon and the elapsed-time text are refreshed here on each tick. The
                // time text is shown in whole seconds.
                lis_btn_play.setSelected(MediaPlayerUtil.getInstance().isPlayIng());

                tvStartTime.setText(DateUtil.getMinute(progress / 1000));

            }
        });
    }

    /**
     * Detail modes passed through the intent as their type string. D_BBC hides the answer-sheet
     * and vocabulary toggles and changes the error report category.
     */
    public enum DETAIL_TYPE {
        D_QUESTION("D_QUESTION"),
        D_WORD("D_WORD"),
        D_JUZI("D_JUZI"),
        D_BBC("D_BBC");
        public String type;

        DETAIL_TYPE(String type) {
            this.type = type;
        }


    }
}
