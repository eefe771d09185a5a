/*
 * Runs a timed fill-in-the-blank exercise in which each question sentence gets a row with an
 * editable blank for every "[]" and a translation line. showData stores the fetched detail, and
 * showQuestion rebuilds the rows, restarts the countdown and records each row's answer and
 * question at that row's index. The analysis button compares each row's first blank with its
 * answer and replaces the row with coloured HTML. The reload button resets the rows and the
 * countdown.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gzp1124.filltext.FillTextView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicWordDetailBean;
import com.veldavio.hungryenglish.page.listening.presenter.WordSubjectPresenter;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class WordSubjectFragment extends BaseFragment2<WordSubjectPresenter> implements ListeningDetailActivity.ShowVoiceLayout {

    @BindView(R.id.yw_lin)
    LinearLayout yw_lin;

    @BindView(R.id.tvTime)
    TextView tvTime;

    private String sectionId;
    private String sectionType;
    private String showTitle;

    public WordSubjectFragment() {
    }

    public WordSubjectFragment(String sectionId, String sectionType, String showTitle) {
        this.sectionId = sectionId;
        this.sectionType = sectionType;
        this.showTitle = showTitle;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putString("sectionId", sectionId);
        args.putString("sectionType", sectionType);
        args.putString("showTitle", showTitle);
        setArguments(args);
    }

    //空答案
    String ENPTYANALSIS = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
    //正确答案显示格式
    String RIGHT_FORMAT = "&nbsp;<u><font color=\"green\">%s</font></u>&nbsp;";
    //错误答案显示格式
    String ERROR_FORMAT = "&nbsp;<s><u><font color=\"red\">%s</font></u></s><font color=\"green\">(%s)</font>&nbsp;";


    private int time;

    /**
     * Same countdown as in SubjectFragment: the first value shown is one below the argument, and
     * the chain stops after showing 1.
     */
    public void startTime(int time) {
        this.time = time;
        this.time = this.time - 1;
        setMyText();
    }

    private Handler handler = new Handler();
    private Runnable runnable = () -> setMyText();

    private void setMyText() {
        tvTime.setText(DateUtil.getMinuteDetail(time));
        time--;
        if (time == 0) {
            stopMyText();
        } else {
            handler.postDelayed(runnable, 1000);
        }
    }

    public void stopMyText() {
        handler.removeCallbacks(runnable);
    }


    @OnClick(R.id.reloadBtn)
    public void restart() {
        // Stopping first removes the pending tick, so the restart in showQuestion leaves only one
        // tick chain running.
        stopMyText();
        // Clearing the flag lets the analysis button work again on the rebuilt rows.
        isShowAns = false;
        showQuestion();
    }

    /**
     * Index i holds the answer and the question of the i-th row in yw_lin; showAnswer relies on
     * this match because showQuestion adds to both lists and the layout together.
     */
    ArrayList<String> ansList = new ArrayList<>();
    ArrayList<String> questionList = new ArrayList<>();

    TopicWordDetailBean mData;

    boolean isShowAns = false;

    @OnClick(R.id.analysisBtn)
    public void showAnswer() {

        // Runs once per set of rows; restart clears the flag.
        if (isShowAns) return;
        isShowAns = true;

        for (int i = 0; i < yw_lin.getChildCount(); i++) {
            View childView = yw_lin.getChildAt(i);
            FillTextView fillTextView = childView.findViewById(R.id.fill_text_view);
            TextView quTextView = childView.findViewById(R.id.qu_text_view);
            showOneAnswer(fillTextView, quTextView, ansList.get(i), questionList.get(i));
        }
    }

    /**
     * Shows or hides the translation line of every row.
     */
    public void showCnSentence(boolean b) {
        for (int i = 0; i < yw_lin.getChildCount(); i++) {
            View childView = yw_lin.getChildAt(i);
            TextView trTv = childView.findViewById(R.id.tr_tv);
            trTv.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        sectionId = getArguments().getString("sectionId");
        sectionType = getArguments().getString("sectionType");
        showTitle = getArguments().getString("showTitle");
        getP().getTopicListenDetail(sectionId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopMyText();
        RichText.clear(this);
    }

    View oldClickV;

    public void showQuestion() {
        // The countdown restarts and the lists empty even when there is no data to show.
        startTime(1800);
        ansList.clear();
        questionList.clear();
        if (mData == null) return;
        if (mData.questions == null) return;
        // Old rows are removed only when there are questions to replace them.
        yw_lin.removeAllViews();

        for (TopicWordDetailBean.QuesBean bean : mData.questions) {
            View childView = View.inflate(getContext(), R.layout.item_bbc_yuan_wen, null);
            FillTextView fillTextView = childView.findViewById(R.id.fill_text_view);
            TextView tr_tv = childView.findViewById(R.id.tr_tv);
            View click_view = childView.findViewById(R.id.click_view);

            ansList.add(bean.answer);
            questionList.add(bean.question);

            // Every "[]" becomes a slot marker: "I [] a cat" is passed as "I  <TC_CT>  a cat",
            // with the same marker string given as the second argument.
            String ansLis = bean.question.replaceAll("\\[\\]", " <TC_CT> ");
            fillTextView.setTextSize(16);
            fillTextView.setText(ansLis, "<TC_CT>");
            yw_lin.addView(childView);
        }
    }

    public void showData(TopicWordDetailBean data) {
        // A null result is ignored, and the rows already shown stay.
        if (data == null) return;
        mData = data;
        showQuestion();
    }

    private void playToStart(String mChosed) {
    }

    @Override
    public WordSubjectPresenter newP() {
        return new WordSubjectPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bbc_yuanwen;
    }

    //显示单个的答案
    private void showOneAnswer(FillTextView fillTextView, TextView textView, String ANALYSIS, String originstr) {
        //用户做的答案
        List<String> fillTexts = fillTextView.getFillTexts();
        String userAnswer = "";
        try {
            // Only the first blank counts; if the row has no blanks, the lookup throws and the
            // answer stays empty.
            userAnswer = fillTexts.get(0);
        } catch (Exception ignored) {
        }

        String resultAns;

        // Empty or whitespace-only input is shown like a wrong answer, with blank spaces struck
        // through and the correct answer in parentheses.
        if (TextUtils.isEmpty(userAnswer.trim())) {
            //没做
            resultAns = String.format(ERROR_FORMAT, ENPTYANALSIS, ANALYSIS);
        } else {
            // An exact, case-sensitive match with no trimming, so "Cat" against "cat" counts as
            // wrong.
            if (ANALYSIS.equals(userAnswer)) {
                //正确
                resultAns = String.format(RIGHT_FORMAT, userAnswer);
            } else {
                //错误
                resultAns = String.format(ERROR_FORMAT, userAnswer, ANALYSIS);
            }
        }

        fillTextView.setVisibility(View.GONE);

        // 题干中的 % 先转义，[] 换成占位符后填入答案
        String afterQuestion = originstr.replaceAll("%", "%%").replaceFirst("\\[\\]", "%s");
        String resultStr = String.format(afterQuestion, resultAns);
        // The row's HTML replaces the hidden input, and binding it to this fragment lets
        // RichText.clear in onDestroyView release it.
        RichText.fromHtml(resultStr + "").bind(this).into(textView);

    }
}
