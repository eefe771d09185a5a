/*
 * Runs one group of multiple-choice sentence questions. start packs the group id, title and a mode
 * flag into arguments and opens the fragment inside CommonActivity; initData reads them back and
 * asks ChineseAnswerPresenter for the questions, and showQuestions builds one WidgetChoiceView per
 * question. The submit button doubles as the retry button, because its label decides whether a
 * click uploads answers or reloads the group. showAnswer records whether analyses are showing, and
 * it decides whether leaving, by back arrow or back key, needs a confirmation.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.read.widget.WidgetChoiceView;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeAnswerBean;
import com.veldavio.hungryenglish.page.translation.presenter.ChineseAnswerPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.Arrays;

public class ChineseAnswerFragment extends BaseFragment2<ChineseAnswerPresenter> implements CommonActivity.OnKeyDownListener {

    private static final String PAGE_TYPE = "PAGE_TYPE";
    private static final String GROUP_KEY = "GROUP_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";

    /**
     * isChinese is the mode flag; it picks the report-error category and is passed into every
     * ChoiceViewBean.
     */
    public static void start(Context context, int id, String title, boolean isChinese) {
        Bundle bundle = new Bundle();
        bundle.putInt(GROUP_KEY, id);
        bundle.putBoolean(PAGE_TYPE, isChinese);
        bundle.putString(TITLE_KEY, title);
        CommonActivity.start(context, title, false, bundle, ChineseAnswerFragment.class);
    }

    @BindView(R.id.submit)
    TextView submitTv;
    @BindView(R.id.m_title)
    TextView titleTv;

    @BindView(R.id.m_right_text)
    TextView rightTv;
    @BindView(R.id.q_lin)
    LinearLayout qLin;

    @OnClick({R.id.submit, R.id.m_back})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // The label carries the state: showQuestions sets it to 提交 and showAnswerInfo to
                // 重新练习, so any label other than 提交 reloads the group.
                final String s = submitTv.getText().toString();
                if ("提交".equals(s)) {
                    submit();
                } else {
                    getP().getQuestions();
                }
                break;
            case R.id.m_back:
                out();
                break;
        }
    }

    private void out() {
        // While answers are not yet shown, leaving asks first; only the right-hand choice finishes
        // the activity, any other keeps the page open.
        if (!showAnswer) {
            ListenPopHelper.showMsgDialogView("提示", "退出将不保存您该次的答题记录，是否继续？", "", "否", "是", true, "", true, new XPopMsgDialogView.OnMsgDialogClick() {
                @Override
                public void onClick(boolean toBtnRight) {
                    if (toBtnRight) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            getActivity().finish();
        }
    }

    public boolean isChinese;
    public int groupId;
    public String title;

    @Override
    public void initData(Bundle bundle) {
        isChinese = getArguments().getBoolean(PAGE_TYPE);
        groupId = getArguments().getInt(GROUP_KEY);
        title = getArguments().getString(TITLE_KEY);
        getP().getQuestions();
        titleTv.setText(title);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("报错");
        // The category is chosen at click time from isChinese: true sends SENTENCE_CN_TRANSLATION
        // with the 中式翻译 prefix, false sends SENTENCE_CORRECT with the 改错练习 prefix; the group id
        // goes as text.
        rightTv.setOnClickListener(v->{
            UploadErrorReq.ErrorType type = UploadErrorReq.ErrorType.SENTENCE_CN_TRANSLATION;
            String t = "句子翻译-中式翻译-";
            if (!isChinese) {
                type = UploadErrorReq.ErrorType.SENTENCE_CORRECT;
                t = "句子翻译-改错练习-";
            }
            ReportErrorFragment.start(getContext(), t + title, groupId + "", type);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chinese_answer;
    }

    @Override
    public ChineseAnswerPresenter newP() {
        return new ChineseAnswerPresenter();
    }

    public ChangeAnswerBean mPageData;

    public void showQuestions(ChangeAnswerBean answerBean) {
        // A null or empty result leaves the current page, label and mode untouched.
        if (answerBean == null || answerBean.questions == null || answerBean.questions.size() == 0) return;
        // Resets to answering mode, so a reload after 重新练习 brings back the submit action and the
        // leave confirmation.
        submitTv.setText("提交");
        showAnswer = false;
        //show list
        mPageData = answerBean;
        // Old views and their list entries are dropped together, so shwoViews holds exactly the
        // views in qLin.
        qLin.removeAllViews();
        shwoViews.clear();
        int startIndex = 1;
        for (ChangeAnswerBean.QuestionsBean questionsBean : answerBean.questions) {
            // Numbering starts at 1: questions "Q" and "R" become "1.Q" and "2.R".
            final WidgetChoiceView.ChoiceViewBean choiceViewBean = new WidgetChoiceView.ChoiceViewBean(startIndex + "." + questionsBean.question, questionsBean.options, Arrays.asList(questionsBean.questionAnswer), isChinese);
            final WidgetChoiceView choiceView = new WidgetChoiceView(getContext());
            // The analysis is forced to a String, and each CRLF, lone CR or lone LF becomes <br/>;
            // CRLF is replaced first so it gives one break, not two.
            choiceView.setClickJieXi(()-> ListenPopHelper.showQuestionAnalysis((questionsBean.analysis + "").replaceAll("\\r\\n", "<br/>").replaceAll("\\r", "<br/>").replaceAll("\\n", "<br/>")));
            shwoViews.add(choiceView);
            choiceView.showQuestion(choiceViewBean);
            qLin.addView(choiceView);
            startIndex++;
        }
    }

    public ArrayList<WidgetChoiceView> shwoViews = new ArrayList<>();

    boolean showAnswer = false;
    public void showAnswerInfo() {
        // Toggles rather than sets, so a second call hides every analysis again, while the label
        // stays 重新练习 either way.
        showAnswer = !showAnswer;
        submitTv.setText("重新练习");
        for (WidgetChoiceView view : shwoViews) {
            if (showAnswer) {
                view.showAnswerAnalysis(true);
            } else {
                view.hideAnswerAnalysis();
            }
        }
    }


    private void submit() {
        getP().uploadAnswer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the page cannot close without going through out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            out();
            return true;
        }
        return false;
    }
}
