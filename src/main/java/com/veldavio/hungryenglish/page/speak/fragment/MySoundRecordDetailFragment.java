/*
 * Shows the detail of one recorded answer: the user name and time, the user's recording, the
 * teacher's review recording, the total score and four rubric scores. start puts the answer id and
 * page type into an arguments bundle and opens the page in CommonActivity. initData reads both
 * values back and asks MySoundRecordDetailFragmentPresenter for the detail. showData fills every
 * view from a SoundCorrectDetailBean and links the two audio widgets so that they stop each other.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundCorrectDetailBean;
import com.veldavio.hungryenglish.page.speak.presenter.MySoundRecordDetailFragmentPresenter;
import com.veldavio.hungryenglish.page.speak.widget.WidgetPinFenView;
import com.valrovex.common.base.BaseFragment2;

public class MySoundRecordDetailFragment extends BaseFragment2<MySoundRecordDetailFragmentPresenter> {

    /**
     * start writes and initData reads under these same keys; changing one side alone would leave
     * answerId or pageType null.
     */
    private static final String ANSWER_ID_KEY = "ANSWER_ID_KEY";
    private static final String PAGE_TYPE_KEY = "PAGE_TYPE_KEY";

    public static void start(Context context, String answerId, String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString(ANSWER_ID_KEY, answerId);
        bundle.putString(PAGE_TYPE_KEY, pageType);
        CommonActivity.start(context, "录音详情", true, bundle, MySoundRecordDetailFragment.class);
    }

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.my_sound)
    WidgetListenArticleView mySound;
    @BindView(R.id.teacher_sound)
    WidgetListenArticleView teacherSound;
    @BindView(R.id.tv_score)
    TextView totalScoreTv;
    @BindView(R.id.cc_pf)
    WidgetPinFenView ccPf;
    @BindView(R.id.tr_pf)
    WidgetPinFenView trPf;
    @BindView(R.id.gra_pf)
    WidgetPinFenView graPf;
    @BindView(R.id.lr_pf)
    WidgetPinFenView lrPf;

    /**
     * These stay null if the fragment is opened with arguments that lack the keys, because
     * Bundle.getString returns null for a missing key.
     */
    String answerId;
    String pageType;

    @Override
    public void initData(Bundle bundle) {
        //从bundle获取相关数据
        answerId = getArguments().getString(ANSWER_ID_KEY);
        pageType = getArguments().getString(PAGE_TYPE_KEY);
        // The request uses the values just read, so the arguments must be in place before initData
        // runs.
        getP().getMySoundRecordDetail(answerId, pageType);
    }

    @Override
    public MySoundRecordDetailFragmentPresenter newP() {
        return new MySoundRecordDetailFragmentPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_sound_record_detail;
    }

    /**
     * Each call rebinds every view and replaces both click listeners, so repeated calls do not
     * stack listeners.
     */
    public void showData(SoundCorrectDetailBean answerData) {
        nameTv.setText(answerData.username);
        timeTv.setText(answerData.createTime);
        mySound.setTitle("我的录音");
        mySound.setAudioUrl(answerData.audioUrl);
        mySound.setAudioDuration(answerData.audioDuration);
        teacherSound.setTitle("老师点评");
        teacherSound.setAudioUrl(answerData.teacherAudioUrl);
        // teacherAudioDuration is a String; one that is not a whole number leaves the time hidden.
        try {
            teacherSound.setAudioDuration(Integer.parseInt(answerData.teacherAudioDuration));
        } catch (NumberFormatException e) {
        }
        // Only one recording plays at a time: starting one stops the other.
        mySound.setOnArticleClickListener((view, isPlay) -> teacherSound.stopPlay());
        teacherSound.setOnArticleClickListener((view, isPlay) -> mySound.stopPlay());
        // The score is shown followed by the character 分; for example, a score of 6 shows as "6分".
        totalScoreTv.setText(answerData.totalScore + "分");
        // Each rubric widget gets a label, the rubric text and the score turned into a string by
        // concatenation with an empty string.
        ccPf.setData("CC评分", answerData.ccScoringRubric, "" + answerData.ccScore);
        trPf.setData("TR评分", answerData.trScoringRubric, "" + answerData.trScore);
        graPf.setData("GRA评分", answerData.graScoringRubric, "" + answerData.graScore);
        lrPf.setData("LR评分", answerData.lrScoringRubric, "" + answerData.lrScore);
    }
}
