/*
 * Runs the answering screen for a list of sentence-translation questions, one at a time. initData
 * picks the first question with an empty errorStatus, resetting all of them if every one is set,
 * and showQuestion prepares the input. The bottom button's label decides between submitting and
 * opening the reference answer. A successful upload marks the question with errorStatus "0"
 * through clearQuestion; viewing the answer opens SentenceAnswerAnalysisFragment, which posts
 * RxBus events back here to advance or close. The back key and the back button both go through
 * showOutDialog.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;

/**
 * 句子翻译答题
 */
public class SentenceAnswerFragment extends BaseFragment2 implements CommonActivity.OnKeyDownListener {

    private ArrayList<QuestionsGroupListBean.QuestionsBean> mQuestions;
    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.quan_num)
    TextView mNum;
    @BindView(R.id.quan_question)
    TextView questionTv;

    @BindView(R.id.edit_guandian)
    EditText questionEt;
    @BindView(R.id.tv_down)
    TextView downTv;

    private int currentIndex;
    private String title;
    /**
     * When empty or missing, the upload sends "CLASS" instead.
     */
    public String courseType;

    private static final String QUESTIONS_KEY = "QUESTIONS_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";

    public static void start(Context context, ArrayList<QuestionsGroupListBean.QuestionsBean> questions, String title, String courseType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(QUESTIONS_KEY, questions);
        bundle.putString(TITLE_KEY, title);
        bundle.putString("courseType", courseType);
        CommonActivity.start(context, title, false, bundle, SentenceAnswerFragment.class);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sentence_answer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mQuestions = (ArrayList<QuestionsGroupListBean.QuestionsBean>) getArguments().getSerializable(QUESTIONS_KEY);
        courseType = getArguments().getString("courseType");
        // An empty list returns before the title is set or any event is subscribed; the
        // bottom-button handler checks the list again.
        if (mQuestions == null || mQuestions.size() == 0)
            return;

        title = getArguments().getString(TITLE_KEY);

        titleTv.setText(title);

        //找到第一个没提交的题目
        currentIndex = 0;
        // Example: statuses "0", "0", null, "0" stop the scan with currentIndex 2.
        for (QuestionsGroupListBean.QuestionsBean bean : mQuestions) {
            if (TextUtils.isEmpty(bean.getErrorStatus())) {
                break;
            }
            currentIndex++;
        }

        //如果全部都提交了，重新开始
        if (currentIndex >= mQuestions.size()) {
            //清空
            for (QuestionsGroupListBean.QuestionsBean bean : mQuestions) {
                bean.setErrorStatus(null);
            }
            currentIndex = 0;
        }

        //加载当前题目
        showQuestion();

        // Both events are posted by the answer-analysis screen.
        mRxManager.on("closeSentenceAnswerFragment", o -> {
            getActivity().finish();
        });
        mRxManager.on("nextSentenceAnswer", o -> {
            // No bounds check here: the analysis screen posts this event only when a question
            // after the current one exists.
            currentIndex++;
            showQuestion();
        });
    }

    /**
     * 显示当前题目
     */
    private void showQuestion() {
        // Unlocks the input that clearQuestion made unfocusable, and resets the flag showOutDialog
        // reads.
        haveSubmit = false;
        questionEt.setText("");
        questionEt.setFocusableInTouchMode(true);
        questionEt.setFocusable(true);
        questionEt.requestFocus();

        mNum.setText((currentIndex + 1) + "/" + mQuestions.size());
        questionTv.setText(mQuestions.get(currentIndex).getQuestion());

        downTv.setText("提交");
    }

    /**
     * 标记当前题目已提交
     */
    private void clearQuestion() {
        haveSubmit = true;
        questionEt.setFocusable(false);
        questionEt.setFocusableInTouchMode(false);

        // Any non-empty status counts as answered, both in initData's scan and in the analysis
        // screen's next-question check.
        mQuestions.get(currentIndex).setErrorStatus("0");

        downTv.setText("查看参考答案");
    }


    @OnClick({R.id.m_back, R.id.tv_down})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                showOutDialog();
                break;
            case R.id.tv_down:
                if(mQuestions==null||mQuestions.size()==0)
                    return;
                // The mode is chosen by the label text: "提交" submits, any other label opens the
                // analysis, so changing these strings changes behaviour.
                if ("提交".equals(downTv.getText().toString())) {
                    submitAnswer();
                } else {
                    //查看解析
                  showAnalysis();
                }
                break;
        }
    }

    /**
     * 显示答案解析
     */
    private void showAnalysis() {
        // currentIndex is passed as showIndex, so the analysis pages cover questions up to the
        // current one.
        SentenceAnswerAnalysisFragment.start(getContext(), mQuestions, title,currentIndex,courseType);
    }

    boolean haveSubmit = false;

    /**
     * 真正的提交
     */
    private void realSubmit(String answer) {
        // Only a response with resultStatus true marks the question; on failure the label stays
        // "提交", so the user can submit again.
        TranslationDataManager.uploadSentenceAnswer(mQuestions.get(currentIndex).getQuestionId(), answer, (TextUtils.isEmpty(courseType) ? "CLASS" : courseType) + "", this, new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    clearQuestion();
                } else {
                    ToastUitl.showShort("提交失败，请重试");
                }
            }
        });
    }

    private void submitAnswer() {
        String answer = questionEt.getText().toString();

        // An empty answer is sent only after the user confirms in the dialog.
        if (TextUtils.isEmpty("" + answer)) {

            ListenPopHelper.showMsgDialogView("提示", "您未填写答案，是否继续提交？", "", "否", "是", true, "", true, (b) -> {
                if (b)
                    realSubmit(answer);
            });
        } else {
            realSubmit(answer);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true reports the back key as handled, so exiting goes through the same check
        // as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showOutDialog();
            return true;
        }
        return false;
    }

    /**
     * 确认退出界面
     */
    private void showOutDialog() {
        // Leaves without asking when the answer was already submitted or nothing was typed, since
        // nothing would be lost.
        if (haveSubmit || TextUtils.isEmpty(questionEt.getText().toString())) {
            //已提交，或者未填写数据，退出不弹框提醒
            getActivity().finish();
        } else {
            ListenPopHelper.showMsgDialogView("提示", "现在退出将不保存练习记录，是否要退出？", "", "否", "是", true, "", true, new XPopMsgDialogView.OnMsgDialogClick() {
                @Override
                public void onClick(boolean clickOk) {
                    if (clickOk) {
                        getActivity().finish();
                    }
                }
            });
        }
    }
}
