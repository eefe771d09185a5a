/*
 * Lists each recorded speaking question with either a player for its answer audio or a red
 * "unanswered" label. It also shows the remaining free correction count and uploads the answers
 * when submit is tapped. start packs the topic id, part type, answers, questions and count into a
 * Bundle and opens CommonActivity hosting this fragment. initData unpacks them and builds one row
 * per answer, pairing answers and questions by index. Building the rows records whether any answer
 * has audio, and submit checks that before the presenter uploads.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadPartAnswer;
import com.veldavio.hungryenglish.page.speak.presenter.RecordResultFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class RecordResultFragment extends BaseFragment2<RecordResultFragmentPresenter> {

    public int freeCorrectNum;
    private String speakingTopicId, partType;
    /**
     * Set true by addOneQuestion when any answer has audio; submit refuses to upload while it is
     * false.
     */
    boolean haveAns = false;
    private List<UploadPartAnswer.PartAnswerItem> answers;
    private ArrayList<String> questions;

    /**
     * answers and questions are parallel lists; the answer at index i belongs to the question at
     * index i.
     */
    public static void start(Context context, String title, String speakingTopicId, String partType, ArrayList<UploadPartAnswer.PartAnswerItem> answers, ArrayList<String> questions, int freeCorrectNum) {
        Bundle bundle = new Bundle();
        bundle.putString(SPEAK_TOPIC_ID_KEY, speakingTopicId);
        bundle.putString(SPEAK_PAGE_TYPE, partType);
        bundle.putSerializable(SPEAK_ANSWER_LIST, answers);
        bundle.putInt(SPEAK_FREE_CORRECT_NUM, freeCorrectNum);
        bundle.putSerializable(SPEAK_QUESTION_KEY, questions);
        CommonActivity.start(context, title, true, bundle, RecordResultFragment.class);
    }

    public static final String SPEAK_TOPIC_ID_KEY = "SPEAK_TOPIC_ID_KEY",
            SPEAK_PAGE_TYPE = "SPEAK_PAGE_TYPE",
            SPEAK_ANSWER_LIST = "SPEAK_ANSWER_LIST",
            SPEAK_FREE_CORRECT_NUM = "SPEAK_FREE_CORRECT_NUM";
    private static final String SPEAK_QUESTION_KEY = "SPEAK_QUESTION_KEY";

    @Override
    public void initData(Bundle savedInstanceState) {
        speakingTopicId = getArguments().getString(SPEAK_TOPIC_ID_KEY);
        partType = getArguments().getString(SPEAK_PAGE_TYPE);
        // Unchecked casts back to the list types that start stored; a null answer list leaves the
        // question area empty.
        answers = (List<UploadPartAnswer.PartAnswerItem>) getArguments().getSerializable(SPEAK_ANSWER_LIST);
        freeCorrectNum = getArguments().getInt(SPEAK_FREE_CORRECT_NUM);
        questions = (ArrayList<String>) getArguments().getSerializable(SPEAK_QUESTION_KEY);
        freeNumView.setText("您剩余批改次数：" + freeCorrectNum + "次");
        // questions must have at least as many entries as answers, since questions.get(i) is read
        // once for each answer.
        if (answers != null) {
            int i = 0;
            for (UploadPartAnswer.PartAnswerItem item : answers) {
                // An answer counts as answered only when its audio URL is non-empty; otherwise the
                // row shows the unanswered label.
                addOneQuestion(questions.get(i), item.answerAudioUrl, item.audioDuration, !TextUtils.isEmpty(item.answerAudioUrl));
                i++;
            }
        }
    }


    @BindView(R.id.q_lin)
    LinearLayout qLin;
    @BindView(R.id.free_num)
    TextView freeNumView;

    /**
     * Appends a question label and, below it, either a player set to the answer's URL and duration
     * or an unanswered label, in that order.
     */
    private void

    addOneQuestion(String text, String audio, int duration, boolean haveAnsAudio) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16);
        qLin.addView(textView);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the margins are in pixels and
        // apply only to the answer view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(0, 20, 200, 50);
        if (haveAnsAudio) {
            haveAns = true;
            WidgetListenArticleView widgetListenArticleView = new WidgetListenArticleView(getContext());
            widgetListenArticleView.setAudioUrl(audio);
            widgetListenArticleView.setAudioDuration(duration);
            qLin.addView(widgetListenArticleView, params);
        } else {
            // This local TextView shadows the haveAns field, so the unanswered branch leaves the
            // flag unchanged.
            TextView haveAns = new TextView(getContext());
            haveAns.setText("未作答");
            haveAns.setTextColor(Color.parseColor("#F46D6D"));
            haveAns.setTextSize(16);
            qLin.addView(haveAns, params);
        }
    }

    @Override
    public RecordResultFragmentPresenter newP() {
        return new RecordResultFragmentPresenter();
    }

    @OnClick({R.id.sub_btn})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.sub_btn:
                // Blocks the upload when every answer lacks audio.
                if (!haveAns) {
                    ToastUitl.showShort("至少上传一个答案");
                    return;
                }
                // The whole answer list is sent, unanswered items included.
                getP().uploadPartAnswer(speakingTopicId, partType, answers);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_result;
    }
}
