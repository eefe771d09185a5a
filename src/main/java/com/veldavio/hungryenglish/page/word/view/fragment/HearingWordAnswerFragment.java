/*
 * Runs one listening fill-in-the-blank question at a time. initData asks the presenter for a
 * question, showQuestion renders it with an editable blank, and the submit button grades the first
 * filled text and passes it on through updateAnswer. showAnswerInfo then replaces the blank with a
 * coloured result and relabels the button, and clickMethod reads that label to choose between
 * loading the next question and opening the score page. Audio uses the shared MediaPlayerUtil
 * singleton: playProgress is registered in initListener and removed in onDestory, while audioUrl,
 * isStartPlay and audioPrepared gate play, pause and seek.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.gzp1124.filltext.FillTextView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.word.data.bean.HearingWordAnswerBean;
import com.veldavio.hungryenglish.page.word.presenter.HearingWordAnswerPresenter;
import com.veldavio.hungryenglish.page.write.util.WriteUtil;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.BigDecimalUtil;
import com.valrovex.common.utils.DateUtil;

import java.util.List;
import java.util.regex.Matcher;

public class HearingWordAnswerFragment extends BaseFragment2<HearingWordAnswerPresenter> implements CommonActivity.CommonActivityLifecycleObserver {
    private static final String GROUPID_KEY = "GROUPID_KEY";
    private static final String TOPIC_ID_KEY = "TOPIC_ID_KEY";
    private static final String SHOW_TITLE_KEY = "SHOW_TITLE_KEY";

    /**
     * Packs the ids and title into the arguments that initData reads back; the title is also
     * passed to CommonActivity as its own title.
     */
    public static void start(Context context, int topicId, int groupId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(GROUPID_KEY, groupId);
        bundle.putInt(TOPIC_ID_KEY, topicId);
        bundle.putString(SHOW_TITLE_KEY, title);
        CommonActivity.start(context, title, false, bundle, HearingWordAnswerFragment.class);
    }

    @BindView(R.id.m_title)              TextView     titleTv;
    @BindView(R.id.m_right_text)         TextView     rightTv;
    @BindView(R.id.submit)               TextView     mSubmit;
    @BindView(R.id.lis_btn_play)         ImageView    btnPlay;
    @BindView(R.id.lis_progress)         SeekBar      seekBar;
    @BindView(R.id.tvStartTime)          TextView     tvStartTime;
    @BindView(R.id.lis_end_time)          TextView    lis_end_time;
    @BindView(R.id.m_num)                TextView     mNum;
    @BindView(R.id.fill_text_view)       FillTextView fillTextView;
    @BindView(R.id.qu_text_view)         TextView     quTextView;

    public int    topicId;
    public int    groupId;
    public int    questionId;
    public String scoreStr;
    /**
     * Question currently on screen; it is null until showQuestion accepts an item, and while it is
     * null grading in clickMethod fails and showAnswerInfo returns early.
     */
    private HearingWordAnswerBean mItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hearing_word_answer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 for a missing key, so a fragment not opened through start gets
        // ids of 0.
        topicId = getArguments().getInt(TOPIC_ID_KEY);
        groupId = getArguments().getInt(GROUPID_KEY);
        titleTv.setText(getArguments().getString(SHOW_TITLE_KEY));
        rightTv.setText("报错");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(v -> ReportErrorFragment.start(getContext(), "背单词", "" + groupId, UploadErrorReq.ErrorType.RECITE_WORDS));

        getP().getAnswer();
        initListener();
    }

    @Override
    public HearingWordAnswerPresenter newP() {
        return new HearingWordAnswerPresenter();
    }

    /**
     * True once a source has been set for the current audio, and decides whether the play button
     * loads audio or toggles pause; completion leaves it true, so a later press goes through
     * pausePlay instead of reloading.
     */
    boolean isStartPlay = false;

    /**
     * Clears audioUrl along with the flags, so after showAnswerInfo calls this the play button
     * reports no audio until showQuestion sets a new URL.
     */
    private void stopPlay() {
        isStartPlay = false;
        audioPrepared = false;
        audioUrl = "";
        MediaPlayerUtil.getInstance().stop();
    }

    private void updatePlay() {
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUitl.showShort("暂无音频");
            return;
        }
        if (isStartPlay) {
            MediaPlayerUtil.getInstance().pausePlay();
            // The icon follows the player state read after pausePlay rather than an assumed
            // toggle.
            if (MediaPlayerUtil.getInstance().isPlayIng()) {
                btnPlay.setImageResource(R.mipmap.lis_btn_pause);
            } else {
                btnPlay.setImageResource(R.mipmap.lis_btn_play);
            }
        } else {
            btnPlay.setImageResource(R.mipmap.lis_btn_pause);
            MediaPlayerUtil.getInstance().setDataSource(audioUrl, true);
            isStartPlay = true;
        }

    }

    /**
     * Set by onPrepared and cleared on completion or stop; seeks are ignored while it is false.
     */
    boolean              audioPrepared = false;
    MediaPlayerUtil.PlayProgress playProgress  = new MediaPlayerUtil.PlayProgress() {
        @Override
        public void onPrepared(int duration) {
            audioPrepared = true;
            // The bar's range is the raw duration, and both time labels divide by 1000 before
            // formatting: a duration of 95000 passes 95 to the end-time label.
            seekBar.setMax(duration);
            lis_end_time.setText(WriteUtil.getShowTimeByS(duration / 1000));
        }

        @Override
        public void onProgress(int currentProgress) {
            seekBar.setProgress(currentProgress);
        }

        @Override
        public void onCompletion() {
            audioPrepared = false;
            ToastUitl.showShort("播放完成");
            btnPlay.setImageResource(R.mipmap.lis_btn_play);
        }

        @Override
        public void onError() {

        }
    };

    private void initListener() {
        // Registered on a singleton that outlives this fragment, which is why onDestory must
        // remove it.
        MediaPlayerUtil.getInstance().addProgressListener(playProgress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both playback updates and user drags, so the elapsed label follows
                // either.
                tvStartTime.setText(DateUtil.getMinute(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag before the player reports prepared, or after completion, moves the bar
                // but not the audio.
                if (!audioPrepared) {
                    return;
                }
                int progress = seekBar.getProgress();
                MediaPlayerUtil.getInstance().seekTo(progress);
            }
        });
    }

    @OnClick({R.id.lis_btn_play, R.id.m_back, R.id.submit})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.lis_btn_play:
                updatePlay();
                break;
            case R.id.submit:
                // The submit button's label tells which step of the question flow we are in
                if ("提交".equals(mSubmit.getText().toString())) {
                    boolean isPass;
                    String answer = "";
                    List<String> fillTexts = fillTextView.getFillTexts();
                    if (fillTexts != null && fillTexts.size() > 0) {
                        // Only the first blank is graded; with no blanks the answer stays empty.
                        answer = fillTexts.get(0);
                    }
                    // Case-insensitive and untrimmed, so "Apple" matches "apple" but "apple " does
                    // not; with no loaded item the answer fails.
                    isPass = mItem != null && answer.equalsIgnoreCase(mItem.question.questionAnswer);
                    getP().updateAnswer(answer, isPass);
                } else if ("完成".equals(mSubmit.getText().toString())) {
                    double t;
                    try {
                        // A product of 80.0 is shown as "80.0%" because the double is concatenated
                        // directly; any exception from the multiplication shows "100.0%".
                        t = BigDecimalUtil.mul(scoreStr, "100");
                    } catch (Exception e) {
                        t = 100;
                    }
                    ShowScoreFragment.start(getContext(), t + "%");
                    getActivity().finish();
                } else {
                    // Any other label, such as the next-question label set by showAnswerInfo,
                    // resets the button and requests the next question.
                    mSubmit.setText("提交");
                    getP().getAnswer();
                }
                break;
            default:
                break;
        }
    }

    boolean isLastQuestion  = false;
    String  audioUrl        = "";

    public void showQuestion(HearingWordAnswerBean item) {
        if (item == null || item.question == null) return;
        mItem = item;
        audioUrl = item.question.questionAudio;
        questionId = item.question.questionId;
        // Equal question number and total mark the last question, which makes showAnswerInfo label
        // the button for finishing instead of advancing.
        isLastQuestion = item.questionNo == item.totalNum;
        mNum.setText(item.questionNo + "/" + item.totalNum);
        String question = item.question.question;
        String replacement = "<TC_CT>";
        // Blanks are written as "()" or, if none is present, "[]", and every occurrence becomes
        // the space-padded marker, so "I () apples" becomes "I  <TC_CT>  apples"; FillTextView
        // receives the same marker as its second argument.
        String questionText = question.replaceAll(question.contains("()" )? "\\(\\)" :"\\[\\]", " "+replacement+" ");

        fillTextView.setTextSize(16f);
        fillTextView.setText(questionText,replacement);
        // Hides the graded view left by a previous showAnswerInfo.
        quTextView.setVisibility(View.GONE);
        fillTextView.setVisibility(View.VISIBLE);
    }

    public void showAnswerInfo() {
        if (mItem == null || mItem.question == null) return;
        stopPlay();
        String answer = "";
        List<String> fillTexts = fillTextView.getFillTexts();
        if (fillTexts != null && fillTexts.size() > 0) {
            answer = fillTexts.get(0);
        }
        // A blank or whitespace-only answer becomes eight non-breaking spaces so the red, struck
        // gap still has visible width.
        if (TextUtils.isEmpty(answer.trim())) {
            answer = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
        }
        // Grading is repeated here with the same case-insensitive rule rather than taken from
        // clickMethod.
        boolean isPass =   answer.equalsIgnoreCase(mItem.question.questionAnswer);
        String question = mItem.question.question;
        // A correct answer is underlined in green; a wrong one is struck and underlined in red,
        // followed by the expected answer in green brackets.
        String replacement = isPass?"&nbsp;<u><font color=\"green\">" + answer + "</font></u>&nbsp;" :
                "&nbsp;<s><u><font color=\"red\">" + answer + "</font></u></s>"+"<font color=\"green\">(" + mItem.question.questionAnswer + ")</font>&nbsp;";


        // quoteReplacement is needed because the HTML embeds the user's answer, and a "$" or "\"
        // in it would otherwise be read by replaceAll as a group reference; the fixed marker in
        // showQuestion contains neither.
        String questionText = question.replaceAll(question.contains("()" )? "\\(\\)" :"\\[\\]", Matcher.quoteReplacement(replacement));
        RichText.fromHtml("" + questionText)
                .bind(this)
                .into(quTextView);
        fillTextView.setVisibility(View.GONE);
        quTextView.setVisibility(View.VISIBLE);
        mSubmit.setText(isLastQuestion ? "完成" : "下一题");
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onDestory(LifecycleOwner owner) {
        // Stopping and then detaching the listener keeps the shared player from playing on or
        // calling back into this fragment's views after it is gone.
        stopPlay();
        MediaPlayerUtil.getInstance().removeProgresListener(playProgress);
    }
}
