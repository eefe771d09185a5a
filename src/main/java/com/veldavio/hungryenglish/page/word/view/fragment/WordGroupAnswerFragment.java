/*
 * Walks the user through a run of word-group questions, one at a time. start() packs a topic id
 * and the word list into a Bundle for a CommonActivity host, and initData() reads them back and
 * asks the presenter for a question. showQuestion() renders the question with each word's
 * collocation highlighted, and switches the bottom button to the finish label on the last
 * question. Revealing the answer uploads it, and the bottom button then loads the next question or
 * opens the score screen built from scoreStr. Answer audio plays through the MediaPlayerUtil
 * singleton, which is stopped when the host reports destruction.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.word.data.bean.WordGroupAnswerBean;
import com.veldavio.hungryenglish.page.word.data.bean.WordListBean;
import com.veldavio.hungryenglish.page.word.presenter.WordGroupAnswerPresenter;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.ArrayList;

public class WordGroupAnswerFragment extends BaseFragment2<WordGroupAnswerPresenter> implements CommonActivity.CommonActivityLifecycleObserver {


    private static final String GROUPID_KEY = "GROUPID_KEY";

    private static final String WORDS_KEY = "WORDS_KEY";

    @BindView(R.id.show_answer)
    View shwoAnswer;
    @BindView(R.id.answer_lin)
    View answerLIn;
    @BindView(R.id.answer)
    TextView answerTv;
    @BindView(R.id.w_question)
    TextView questionTv;
    @BindView(R.id.w_num)
    TextView wNum;
    @BindView(R.id.tv_down)
    TextView downTv;

    public int topicId;
    public int questionId;
    public String scoreStr;
    WordGroupAnswerBean.QuestionBean mItem;
    ArrayList<WordListBean.WordsBean> mWords;

    /**
     * The Bundle keys here must match the ones initData reads; the word list travels as a
     * Serializable ArrayList.
     */
    public static void start(Context context, int topicId, String title, ArrayList<WordListBean.WordsBean> words) {
        Bundle bundle = new Bundle();
        bundle.putInt(GROUPID_KEY, topicId);
        bundle.putSerializable(WORDS_KEY, words);
        CommonActivity.start(context, title, true, bundle, WordGroupAnswerFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_group_answer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is assumed non-null, which holds when the fragment is opened through
        // start().
        topicId = getArguments().getInt(GROUPID_KEY);
        mWords = (ArrayList<WordListBean.WordsBean>) getArguments().getSerializable(WORDS_KEY);
        // Requests the first question; the tv_down branch repeats this same call for every later
        // question.
        getP().getAnswer();
    }

    @Override
    public WordGroupAnswerPresenter newP() {
        return new WordGroupAnswerPresenter();
    }

    @OnClick({R.id.show_answer, R.id.answer, R.id.tv_down})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.show_answer:
                answerLIn.setVisibility(View.VISIBLE);
                shwoAnswer.setVisibility(View.GONE);
                // Runs on every reveal, so each question's answer is uploaded once it is shown.
                getP().uploadAnswer();
                break;
            case R.id.answer: {
                // Guards taps made before any question has been rendered.
                if (mItem == null) return;
                String audio = mItem.answerAudio;
                if (TextUtils.isEmpty(audio)) {
                    ToastUitl.showShort("暂无音频");
                    return;
                }
                MediaPlayerUtil.getInstance().setDataSource(audio, true);
            }
            break;
            case R.id.tv_down:
                if ("完成".equals(downTv.getText().toString())) {
                    // If mul throws, for example because scoreStr is null or not numeric, the
                    // score falls back to 100. Example: scoreStr "0.85" gives 85.0, shown as
                    // "85.0%".
                    double correctRate = 100;
                    try {
                        correctRate = BigDecimalUtil.mul(scoreStr, "100");
                    }catch (Exception e){

                    }
                    ShowScoreFragment.start(getContext(), correctRate + "%");
                    // Closes the answer activity after the score screen is launched, so going back
                    // skips the finished quiz.
                    getActivity().finish();
                } else {
                    // Resets the panel to its hidden-answer state before the next question
                    // arrives.
                    answerLIn.setVisibility(View.GONE);
                    shwoAnswer.setVisibility(View.VISIBLE);
                    getP().getAnswer();
                }
                break;
        }
    }

    public void showQuestion(WordGroupAnswerBean data) {
        if (data == null || data.question == null) return;
        mItem = data.question;
        questionId = data.question.questionId;
        wNum.setText(data.questionNo + "/" + data.totalNum);
        // Example: questionNo 5 of totalNum 5 relabels the button, so the next tap ends the quiz
        // instead of fetching again.
        if (data.questionNo == data.totalNum) {
            downTv.setText("完成");
        }
        //富文本展示问题
        String question = "" + data.question.question;
        String replace = "";
        //替换问题中的词语，会出现多个同样的词语也会被替换的情况
        try {
            // String.replace changes every occurrence of a collocation. A null mWords or a null
            // enCollocation throws, and the catch then keeps whatever was replaced so far.
            for (WordListBean.WordsBean word : mWords) {
                if (word == null) continue;
                replace = "<font color=\"#FFB840\">" + word.enCollocation + "</font>";
                question = question.replace(word.enCollocation, replace);
            }
        } catch (Exception e) {

        }
        // The text is parsed as HTML so that the font tags colour the matched words; bind(this)
        // ties the RichText load to this fragment.
        RichText.fromHtml("" + question).bind(this).into(questionTv);
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onDestory(LifecycleOwner owner) {
        // Stops any answer audio still playing when the host activity is destroyed.
        MediaPlayerUtil.getInstance().stop();
    }
}
