/*
 * Shows one mock exam record and lets the user request its correction. start opens this fragment
 * inside CommonActivity with the id in the arguments Bundle. initData reads that id back and asks
 * getP() to load the detail, and the public showDetailData fills the views from a
 * MockExamDetailBean. Part 1 and part 3 answers become rows built at run time in two
 * LinearLayouts, while part 2 uses a fixed player. correctStatus decides between showing the
 * submit button and the correction result view, and the submit button sends the same id to
 * submitMockExamCorrection.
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
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamDetailBean;
import com.veldavio.hungryenglish.page.speak.presenter.MockExamDetailFragmentPresenter;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectRecordBean;
import com.veldavio.hungryenglish.page.write.util.WriteUtil;
import com.veldavio.hungryenglish.page.write.widget.WidgetPiGaiResultView;
import com.valrovex.common.base.BaseFragment2;

public class MockExamDetailFragment extends BaseFragment2<MockExamDetailFragmentPresenter> {

    /**
     * Bundle key shared by start and initData. Both must use it, or initData reads null.
     */
    private static final String MOCK_PAGER_ID_KEY = "MOCK_PAGER_ID_KEY";

    /**
     * Puts the id under MOCK_PAGER_ID_KEY and hands the Bundle, a title, a true flag and this
     * class to CommonActivity.start. The fragment is hosted there rather than created directly.
     */
    public static void start(Context context, String mockPagerId) {
        Bundle bean = new Bundle();
        bean.putString(MOCK_PAGER_ID_KEY, mockPagerId);
        CommonActivity.start(context, "模考记录详情", true, bean, MockExamDetailFragment.class);
    }

    /**
     * These fields are package-private so MockExamDetailFragment_ViewBinding can assign them from
     * the layout ids. They stay null until binding runs and are set to null again on unbind.
     */
    @BindView(R.id.mock_time)
    TextView mockTimeV;
    @BindView(R.id.mock_audi)
    TextView mockAudi;
    @BindView(R.id.part1_question)
    TextView part1Question;
    @BindView(R.id.part1_lin)
    LinearLayout part1Lin;
    @BindView(R.id.part2_des)
    TextView part2Des;
    @BindView(R.id.part2_answer)
    WidgetListenArticleView part2AnswerView;
    @BindView(R.id.part3_lin)
    LinearLayout part3Lin;
    @BindView(R.id.sub_btn)
    TextView subBtn;
    @BindView(R.id.pigai_result)
    WidgetPiGaiResultView piGaiResultView;


    /**
     * Set from the arguments in initData and reused by the submit click, so loading and submitting
     * use the same id.
     */
    private String mockPaperId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mock_exam_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must hold the Bundle built by start. A fragment created without arguments
        // gets null here and throws a NullPointerException on this call.
        mockPaperId = getArguments().getString(MOCK_PAGER_ID_KEY);
        getP().getMockExamDetail(mockPaperId);
    }


    /**
     * Appends a question TextView to the given layout, then under it either an audio player or a
     * red unanswered label. The choice depends on whether audioUrl is null or empty, and
     * audioDuration is used only when there is audio.
     */
    private void addOneQuestion(LinearLayout linearLayout, String question, String audioUrl, int audioDuration) {
        boolean haveAudio = !TextUtils.isEmpty(audioUrl);

        TextView questionTv = new TextView(getContext());
        questionTv.setText(question);
        questionTv.setTextColor(Color.parseColor("#333333"));
        questionTv.setTextSize(16);
        linearLayout.addView(questionTv);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, not dp: 20 above, 200 on the right and 50 below. They apply to
        // the player or label only; the question text keeps default params.
        layoutParams.setMargins(0, 20, 200, 50);

        if (haveAudio) {
            WidgetListenArticleView audiov = new WidgetListenArticleView(getContext());
            audiov.setAudioUrl(audioUrl);
            audiov.setAudioDuration(audioDuration);
            linearLayout.addView(audiov, layoutParams);
        } else {
            TextView haveNotAnswer = new TextView(getContext());
            haveNotAnswer.setText("未作答");
            haveNotAnswer.setTextColor(Color.parseColor("#F46D6D"));
            haveNotAnswer.setTextSize(16);
            linearLayout.addView(haveNotAnswer, layoutParams);
        }
    }

    /**
     * Supplies the presenter of the type given to BaseFragment2.
     */
    @Override
    public MockExamDetailFragmentPresenter newP() {
        return new MockExamDetailFragmentPresenter();
    }

    /**
     * Only sub_btn is wired, and MockExamDetailFragment_ViewBinding attaches the listener that
     * calls this method.
     */
    @OnClick({R.id.sub_btn,})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.sub_btn:
                getP().submitMockExamCorrection(mockPaperId);
                break;
        }
    }

    public void showDetailData(MockExamDetailBean mockExamDetailBean) {
        // Null input returns before any view is touched, so whatever was shown before stays.
        if (mockExamDetailBean == null) {
            return;
        }
        mockTimeV.setText("模考时间：" + mockExamDetailBean.examTime);
        mockAudi.setText("模考时长：" + WriteUtil.getShowTimeByS(mockExamDetailBean.answerDuration));

        part1Question.setText(mockExamDetailBean.part1TopicName);

        // Both containers are cleared first so this method can run again without duplicating rows.
        // part2Des and the part 2 player are overwritten instead.
        part1Lin.removeAllViews();
        part3Lin.removeAllViews();
        if (mockExamDetailBean.part1Answer != null) {
            for (MockExamDetailBean.Part13AnswerBean part13AnswerBean : mockExamDetailBean.part1Answer) {
                // Null entries are skipped, so a list of three entries with one null shows two
                // rows.
                if (part13AnswerBean == null) {
                    continue;
                }
                addOneQuestion(part1Lin, part13AnswerBean.question, part13AnswerBean.answerAudioUrl, part13AnswerBean.answerAudioDuration);
            }

        }

        if (mockExamDetailBean.part2Answer != null) {
            // When questions is null, part2Des keeps its earlier text.
            if (mockExamDetailBean.part2Answer.questions != null) {
                // Each question is followed by a newline, so the questions A and B give A,
                // newline, B, newline, with a trailing line break.
                String des = "";
                for (String s : mockExamDetailBean.part2Answer.questions) {
                    des += s + "\n";
                }
                part2Des.setText(des);
            }

            // The part 2 player gets the URL even when it is empty. Unlike parts 1 and 3, this
            // part has no unanswered label.
            part2AnswerView.setAudioUrl(mockExamDetailBean.part2Answer.answerAudioUrl);
            part2AnswerView.setAudioDuration(mockExamDetailBean.part2Answer.answerAudioDuration);
        }

        if (mockExamDetailBean.part3Answer != null) {
            for (MockExamDetailBean.Part13AnswerBean part13AnswerBean : mockExamDetailBean.part3Answer) {
                if (part13AnswerBean == null) {
                    continue;
                }
                addOneQuestion(part3Lin, part13AnswerBean.question, part13AnswerBean.answerAudioUrl, part13AnswerBean.answerAudioDuration);
            }
        }


        // A null or empty correctStatus shows submit and hides the results. Any other value,
        // whatever its content, hides submit and shows the result view.
        if (TextUtils.isEmpty(mockExamDetailBean.correctStatus)) {//没有批改
            subBtn.setVisibility(View.VISIBLE);
            piGaiResultView.setVisibility(View.GONE);
        } else {
            subBtn.setVisibility(View.GONE);
            piGaiResultView.setVisibility(View.VISIBLE);

            // CorrectRecordBean keeps scores as Strings, so each double is converted by
            // concatenation: 6.5 becomes 6.5 and 6 becomes 6.0. The rubric lists are assigned by
            // reference, not copied.
            CorrectRecordBean correctRecordBean = new CorrectRecordBean();

            correctRecordBean.correctStatus = mockExamDetailBean.correctStatus;

            correctRecordBean.totalScore = "" + mockExamDetailBean.totalScore;

            correctRecordBean.fcScore = "" + mockExamDetailBean.fcScore;
            correctRecordBean.fcScoringRubric = mockExamDetailBean.fcScoringRubric;

            correctRecordBean.proScore = "" + mockExamDetailBean.proScore;
            correctRecordBean.proScoringRubric = mockExamDetailBean.proScoringRubric;

            correctRecordBean.graScore = "" + mockExamDetailBean.graScore;
            correctRecordBean.graScoringRubric = mockExamDetailBean.graScoringRubric;

            correctRecordBean.lrScore = "" + mockExamDetailBean.lrScore;
            correctRecordBean.lrScoringRubric = mockExamDetailBean.lrScoringRubric;
            // setData runs only after every field is filled, so the view receives the complete
            // record.
            piGaiResultView.setData(correctRecordBean);
        }
    }
}
