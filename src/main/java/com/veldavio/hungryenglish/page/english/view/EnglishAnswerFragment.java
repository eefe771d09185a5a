/*
 * Shows one English exercise question at a time and lets the user answer it, move between
 * questions, restart, and see the answers and analysis. The question arrives in showQuestion as an
 * EnglishAnswerBean, and its questionPart picks the widget: an edit view for translation, a
 * WebView of editable blanks for completion, or the choice view for anything else. Completion
 * input comes back from JavaScript through JSHook and is posted to the handler. Depending on
 * isSave, MyRunnable then either stores the input in inputData or grades it with showAns. Moving
 * to another question calls saveInput first, so the input can be restored when the user returns.
 */
package com.veldavio.hungryenglish.page.english.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.DaAnJieXi;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishAnswerBean;
import com.veldavio.hungryenglish.page.english.presenter.EnglishAnswerPresenter;
import com.veldavio.hungryenglish.page.listening.activity.ImageListActivity;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.read.widget.WidgetChoiceView;
import com.veldavio.hungryenglish.page.read.widget.WidgetEditView;
import com.veldavio.hungryenglish.page.translation.data.bean.OptionsBean;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Lint is silenced because initData turns JavaScript on; the completion page needs it to run
 * javacalljs and showImg.
 */
@SuppressLint("SetJavaScriptEnabled")
public class EnglishAnswerFragment extends BaseFragment2<EnglishAnswerPresenter> implements ListeningDetailActivity.ShowVoiceLayout {

    private static final String NEWS_ID_KEY = "NEWS_ID_KEY";
    private static final String IS_BBC_PAGE = "IS_BBC_PAGE";
    private static final String RESTART_KEY = "RESTART_KEY";
    /**
     * These two values are compared with question.questionPart to choose the widget; any other
     * part is treated as a choice question.
     */
    public String translationPart = "TRANSLATION";
    public String completionPart = "COMPLETION";
    @BindView(R.id.webview)
    WebView webview;
    public int newsId;
    public EnglishAnswerBean mItem;
    @BindView(R.id.edit_view)
    WidgetEditView editView;
    @BindView(R.id.choice_view)
    WidgetChoiceView choiceView;
    @BindView(R.id.title_view)
    View title_view;
    @BindView(R.id.m_back)
    View m_back;
    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.pre_tv)
    TextView preTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.show_ans_l)
    View showAns;
    @BindView(R.id.ans_tv)
    TextView ansTv;
    @BindView(R.id.submit)
    View submit;
    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;
    @BindView(R.id.rlOption)
    RelativeLayout rlOption;
    @BindView(R.id.m_right_text)
    TextView rightTv;
    @BindView(R.id.ansLin)
    LinearLayout ansLin;

    @BindView(R.id.inLin)
    View inLin;
    @BindView(R.id.nesView)
    NestedScrollView nesView;
    /**
     * Set to "BBC" or "NEWS" in initData and copied into each UploadBean built by showQuestions.
     */
    public String questionType;

    /**
     * Maps a question's questionNo to its unsubmitted input, with pieces joined by ";", so the
     * input can be restored on return; it is cleared whenever the user restarts.
     */
    HashMap<Integer, String> inputData = new HashMap<>();
    int saveId; //保存输入时对应的题号
    /**
     * Collects the analysis HTML of every question, joined with <br>, for the popup shown on the
     * DaAnJieXi event.
     */
    String ans = "";
    List<UploadBean> uploads = new ArrayList<>();
    /**
     * JavascriptInterface methods run on a WebView background thread, so JSHook posts through this
     * handler to reach the thread that created the fragment before it touches views or state.
     */
    private Handler handler = new Handler();
    /**
     * Stands in for a blank the user left empty, so the gap still shows underlined next to the
     * correct answer.
     */
    String emptyAnswer = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
    String rightAns = "&nbsp;<u><font color=\"green\">%s</font></u>&nbsp;";//答对时显示的格式
    String errorAns = "&nbsp;<u><font color=\"#FFB83F\">%s</font></u><font color=\"green\">(%s)</font>&nbsp;";//答错时显示的格式 %s1=用户回答 %s2=正确答案
    /**
     * javacalljs reads the innerHTML of every span with class myinput, adds "#@#" after each one,
     * and hands the whole string to window.myan.javaMethod together with the index it was given.
     */
    String startHtml = "<!DOCTYPE html><html><head>\n" +
            "  <script type=\"text/javascript\">\n" +
            "function javacalljs(index){\n" +
            "     var sps = document.getElementsByClassName(\"myinput\");\n" +
            "     var res = \'\';\n" +
            "     for (var i = 0;i<sps.length;i++) {\n" +
            "      var sptv = sps[i].innerHTML + \"#@#\";\n" +
            "      res += sptv;\n" +
            "     }\n" +
            "     window.myan.javaMethod(index,res)\n" +
            "}\n" +
            "function showImg(img){\n" +
            "   window.myan.showImg(img)\n" +
            "}\n" +
            "</script>\n" +
            "</head><body>";
    String endHtml = "</body></html>";
    /**
     * Renders one underlined, editable blank with class myinput, padded by four non-breaking
     * spaces on each side of the given text; javacalljs finds the blanks through that class.
     */
    String lineHtml = "<u><span class=\"myinput\" contenteditable=\"true\">&nbsp;&nbsp;&nbsp;&nbsp;%s&nbsp;&nbsp;&nbsp;&nbsp;</span></u>";

    boolean isSave = false;//为true时js回传的答案只保存,为false时直接判题
    boolean isClickPre = false; //是否点击上一题,点了是true

    boolean needSave = false; //为true时切题前保存用户输入
    /**
     * Read from the arguments; it selects which layout parts are visible, the question type, and
     * the rules for the first and last buttons.
     */
    private boolean isBBCPage;
    boolean isBBCOver = false; //bbc每日一练做到最后一题后为true,上一题显示重新练习
    int bbcClickPre = 0; //bbc每日一练点击上一题的次数

    @BindView(R.id.text_lin)
    RelativeLayout textLin;
    @BindView(R.id.qu_text_view)
    TextView qu_text_view;
    /**
     * While true, answers are shown as soon as a question loads and the first and last questions
     * offer 重新练习; pressing 重新练习 sets it to false.
     */
    public boolean restart;

    /**
     * Used when the fragment is embedded in a BBC page; both the BBC flag and the restart flag are
     * always true here.
     */
    public static EnglishAnswerFragment newInstance(int newsId) {
        Bundle bundle = new Bundle();
        bundle.putInt(NEWS_ID_KEY, newsId);
        bundle.putBoolean(IS_BBC_PAGE, true);
        bundle.putBoolean(RESTART_KEY, true);
        EnglishAnswerFragment fragment = new EnglishAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the fragment inside CommonActivity with an empty title; IS_BBC_PAGE is not put in the
     * bundle, so it defaults to false and the page runs in news mode.
     */
    public static void start(Context context, int newsId, boolean restart) {
        Bundle bundle = new Bundle();
        bundle.putInt(NEWS_ID_KEY, newsId);
        bundle.putBoolean(RESTART_KEY, restart);
        CommonActivity.start(context, "", false, bundle, EnglishAnswerFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must already be set by newInstance or start; getArguments() would be null
        // otherwise.
        newsId = getArguments().getInt(NEWS_ID_KEY);
        restart = getArguments().getBoolean(RESTART_KEY);
        isBBCPage = getArguments().getBoolean(IS_BBC_PAGE, false);
        questionType = isBBCPage ? "BBC" : "NEWS";
        title_view.setVisibility(isBBCPage ? View.GONE : View.VISIBLE);
        m_back.setVisibility(isBBCPage ? View.GONE : View.VISIBLE);
        inLin.setVisibility(View.GONE);
        // BBC mode shows only the nested scroll area; news mode shows the title bar, the
        // containers and the 报错 action instead.
        nesView.setVisibility(isBBCPage ? View.VISIBLE : View.GONE);
        rlContainer.setVisibility(isBBCPage ? View.GONE : View.VISIBLE);
        rlOption.setVisibility(isBBCPage ? View.GONE : View.VISIBLE);
        rightTv.setVisibility(isBBCPage ? View.GONE :View.VISIBLE);
        rightTv.setText("报错");
        rightTv.setOnClickListener(v -> {
            ReportErrorFragment.start(getContext(), "英文爆料", newsId + "", UploadErrorReq.ErrorType.NEWS);
        });
        // Index 0 with false loads the first question; the restart buttons make the same call with
        // true.
        getP().getAnswer(0, false);
        if (isBBCPage) {
            getP().getAnswers(0, false);
        }
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // The name "myan" must match window.myan used in startHtml, and it is registered here
        // before any HTML is loaded.
        webview.addJavascriptInterface(new JSHook(), "myan");
        // On this event the placeholder answers built by showQuestions are uploaded, then the
        // collected analysis text is shown.
        mRxManager.on(DaAnJieXi.class.getName(), o -> {
            getP().uploadAnswers(uploads);
            ListenPopHelper.showQuestionAnalysis(ans);
        });
    }

    /**
     * Rebuilds the list of answers from scratch. Only questions with a non-empty answerAnalysis
     * get a row, an analysis entry and an UploadBean; the rest are skipped. Each UploadBean is
     * sent with a two-space userAnswer and correctStatus left at false.
     */
    public void showQuestions(List<EnglishAnswerBean.QuestionBean> questions) {
        ansLin.removeAllViews();
        ans = "";
        uploads.clear();
        if (questions != null && !questions.isEmpty()) {
            for (EnglishAnswerBean.QuestionBean questionBean : questions) {
                View view = View.inflate(getContext(), R.layout.item_english_ans_tv, null);
                if (questionBean.answerAnalysis != null && !TextUtils.isEmpty(questionBean.answerAnalysis)) {
                    // The regex \n matches real newline characters, so multi-line analysis keeps
                    // its line breaks once rendered as HTML.
                    questionBean.answerAnalysis = questionBean.answerAnalysis.replaceAll("\\n", "<br>");
                    ans += questionBean.answerAnalysis + "<br>";
                    UploadBean success = new UploadBean();
                    success.questionType = questionType;
                    success.userAnswer = "  ";
                    success.questionId = questionBean.questionId;
                    success.homeworkId = "";
                    uploads.add(success);
                    ((TextView) view.findViewById(R.id.ansTv)).setText(questionBean.question);
                    ansLin.addView(view);
                } else {
                    continue;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any MyRunnable still queued, so JavaScript results that arrive late cannot touch
        // views after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Releases the RichText work bound to this fragment by bind(this) in showAns.
        RichText.clear(this);
    }

    /**
     * Called on the JavaScript thread; the work is posted so that it runs later on the handler's
     * thread.
     */
    private void showOneAnswer(int q, String userAns) {
        MyRunnable myRunnable = new MyRunnable(q, userAns);
        handler.post(myRunnable);
    }

    @Override
    public EnglishAnswerPresenter newP() {
        return new EnglishAnswerPresenter();
    }

    /**
     * Handles one piece of completion input returned from the page. isSave is read when run()
     * executes, not when the runnable is posted.
     */
    class MyRunnable implements Runnable {
        int index;
        String userAns;

        public MyRunnable(int index, String userAns) {
            this.index = index;
            this.userAns = userAns;
        }

        @Override
        public void run() {
            if (isSave) {
                // saveId was captured by saveInput before the neighbouring question was requested,
                // so the input is filed under the question the user just left.
                inputData.put(saveId, userAns);
            } else {
                showAns(userAns, true);
            }
        }
    }

    public class JSHook {
        @JavascriptInterface
        public void javaMethod(int q, String a) {
            // Cleans the raw blanks into a ";"-separated answer. For blanks typed "cat" and "dog",
            // the string "&nbsp;&nbsp;&nbsp;&nbsp;cat&nbsp;...#@#" first loses its ";" characters,
            // then every "&nbsp" is removed, and finally each "#@#" becomes ";", which gives
            // "cat;dog;".
            String replace = a.replaceAll(";", "").replaceAll("&nbsp", "").replaceAll("&nbsp;", "").replaceAll("#@#", ";");
            showOneAnswer(q, replace);
        }

        @JavascriptInterface
        public void showImg(String img) {
            Intent intent = new Intent(getContext(), ImageListActivity.class);
            ArrayList<String> list = new ArrayList<>();
            list.add(img);
            intent.putExtra(ImageListActivity.IMAGE_URLS_KEY, list);
            startActivity(intent);
        }
    }

    /**
     * Records the current question's input before the user moves away. Translation and choice
     * input is stored right away. Completion input is stored later, when the JavaScript callback
     * passes through MyRunnable, and isSave=true makes that callback store the input instead of
     * grading it.
     */
    private void saveInput() {//保存用户输入的数据
        if (!needSave) {
            return;
        }
        saveId = mItem.questionNo;
        isSave = true;
        if (translationPart.equals(mItem.question.questionPart)) {
            inputData.put(saveId, editView.getUserAns());
        } else if (completionPart.equals(mItem.question.questionPart)) {
            webview.loadUrl("javascript:javacalljs(0)");
        } else {
            List views = choiceView.getUserAnswer();
            String userAns = "";
            for (Object view : views) {
                // Joins the selected option numbers with a trailing ";", for example A and C
                // become "A;C;", which matches the split in showQuestion.
                userAns += ((OptionsBean) view).optionNo + ";";
            }
            inputData.put(saveId, userAns);
        }
    }

    /**
     * Grades completion input against the options in order. If the question contains "()", those
     * are the placeholders; otherwise "[]" is used. Split drops trailing empty pieces, and the
     * answer list is then padded with empty strings up to the placeholder count. Example: "I [] a
     * []." with "am;cat" and options "am","dog" gives a green "am" and then "cat(dog)". The method
     * returns "am;cat" with the last ";" trimmed, or "" for empty input. If an exception is
     * thrown, grading stops and whatever had been joined so far is returned.
     */
    private String showAns(String userAns, boolean needUpload) {
        if (TextUtils.isEmpty(userAns)) {
            return "";
        }
        List<String> list = Arrays.asList(userAns.split(";").clone());
        String countAns = "";
        try {
            String keyStart = "()";
            if (!mItem.question.question.contains(keyStart)) {
                keyStart = "[]";
            }
            int num = 0;
            int start = 0;
            // Search restarts one character after each match, so every placeholder is counted
            // once; if the user gave more answers than there are placeholders, num goes negative
            // and no padding is added.
            while (mItem.question.question.indexOf(keyStart, start) != -1) {
                start = mItem.question.question.indexOf(keyStart, start);
                start++;
                num++;
            }
            num -= list.size();
            List<String> userAnses = new ArrayList<>();
            userAnses.addAll(list);
            for (int a = 0; a < num; a++) {
                userAnses.add("");
            }
            int index = 0;
            Object[] text = new Object[userAnses.size()];
            for (String s : userAnses) {
                String optionSentence = mItem.question.options.get(index).optionSentence;
                if (TextUtils.isEmpty(s.trim())) {
                    text[index] = String.format(errorAns, emptyAnswer, optionSentence);
                } else if (optionSentence.equals(s)) {
                    text[index] = String.format(rightAns, s);
                } else {
                    text[index] = String.format(errorAns, s, optionSentence);
                }
                index++;
                countAns += s + ";";
            }
            if (countAns.length() > 1) {
                countAns = countAns.substring(0, countAns.length() - 1);
            }
            webview.setVisibility(View.GONE);
            qu_text_view.setVisibility(View.VISIBLE);
            // "%" is doubled first so that literal percent signs survive String.format; then every
            // placeholder becomes %s and is filled with the matching formatted answer in order.
            RichText.fromHtml(String.format(mItem.question.question.replaceAll("%", "%%").replace(keyStart, "%s"), text)).bind(this).into(qu_text_view);
            // This is false when a stored server answer is only being shown again from
            // showQuestion, so it is not uploaded a second time.
            if (needUpload) {
                getP().uploadAnswer(mItem.question.questionId, userAns, false);
            }
        } catch (Exception e) {
        }
        return countAns;
    }

    /**
     * For a choice question, the first selected option is compared with the answer, ignoring case,
     * and uploaded; if nothing is selected, the caught exception leaves "" as the answer.
     * Translation input is always uploaded with correctStatus false. On news pages a completion
     * question also has choiceView visible, so it takes the first branch.
     */
    private void clickSubmit() {
        if (mItem == null) {
            return;
        }
        boolean correctStatus = false;
        if (choiceView.getVisibility() == View.VISIBLE) {
            String userAns = "";
            try {
                userAns = ((OptionsBean) choiceView.getUserAnswer().get(0)).optionNo;
            } catch (Exception e) {
            }
            correctStatus = userAns.equalsIgnoreCase(mItem.question.questionAnswer);
            getP().uploadAnswer(mItem.question.questionId, userAns, correctStatus);
        } else {
            if (textLin.getVisibility() == View.VISIBLE) {
                // Completion answers are collected asynchronously. With isSave false, the
                // JavaScript result is graded and uploaded by showAns through MyRunnable.
                isSave = false;
                webview.loadUrl("javascript:javacalljs(0)");
                return;
            }
            String ans = editView.getUserAns();
            getP().uploadAnswer(mItem.question.questionId, ans, correctStatus);
        }
    }

    /**
     * The button's current label decides what it does. 重新练习 resets all practice state and reloads
     * the start; 完成 closes the screen; any other label saves the input and then requests the
     * linked question.
     */
    @OnClick({R.id.pre_tv, R.id.next_tv, R.id.submit, R.id.m_back})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.next_tv:
                if (mItem == null) {
                    return;
                }
                isClickPre = false;
                if ("重新练习".equals(nextTv.getText().toString())) {
                    restart = false;
                    bbcClickPre = 0;
                    isBBCOver = false;
                    inputData.clear();
                    getP().getAnswer(0, true);
                } else if ("完成".equals(nextTv.getText().toString())) {
                    getActivity().finish();
                } else {
                    saveInput();
                    getP().getAnswer(mItem.nextQuestionId, false);
                }
                break;
            case R.id.pre_tv:
                if (mItem == null) {
                    return;
                }
                isClickPre = true;
                // The counter goes up on every press of the previous button; showQuestion counts
                // it back down on later forward loads in BBC mode.
                bbcClickPre++;
                if ("重新练习".equals(preTv.getText().toString())) {
                    isBBCOver = false;
                    restart = false;
                    inputData.clear();
                    getP().getAnswer(0, true);
                } else {
                    saveInput();
                    getP().getAnswer(mItem.lastQuestionId, false);
                }
                break;
            case R.id.submit:
                clickSubmit();
                break;
        }
    }

    /**
     * Builds the view for one question, then restores any answer. Completion HTML replaces every
     * literal "[]" with an empty editable blank. A stored server answer takes precedence: it is
     * shown graded and read-only. Otherwise, input saved locally in inputData is put back into
     * whichever widget is showing.
     */
    public void showQuestion(EnglishAnswerBean question) {
        if (question == null) {
            return;
        }
        mItem = question;
        titleTv.setText(mItem.questionNo + "/" + mItem.totalNum);
        if (translationPart.equals(question.question.questionPart)) {
            editView.setQuestion(question.question.question);
            choiceView.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);
            textLin.setVisibility(View.GONE);
        } else if (completionPart.equals(question.question.questionPart)) {
            textLin.setVisibility(View.VISIBLE);
            choiceView.setVisibility(isBBCPage ? View.GONE:View.VISIBLE);
            editView.setVisibility(View.GONE);
            qu_text_view.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            String qus = mItem.question.question.replaceAll("\\[\\]", String.format(lineHtml, "&nbsp;"));
            String content = startHtml + qus + endHtml;
            webview.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
        } else {
            choiceView.showQuestion(new WidgetChoiceView.ChoiceViewBean(mItem.question.question,
                    mItem.question.options, Arrays.asList(mItem.question.questionAnswer), true));
            choiceView.setClickJieXi(() -> {
                ListenPopHelper.showQuestionAnalysis(question.question.answerAnalysis + "");
            });
            choiceView.setVisibility(View.VISIBLE);
            editView.setVisibility(View.GONE);
            textLin.setVisibility(View.GONE);
        }
        showAns.setVisibility(View.GONE);
        updateBtn(false);
        // In BBC mode an answer is revealed again only after the user has gone back. Each forward
        // load reduces the counter, so after two presses of the previous button, the next two
        // questions the user moves forward to still show their answers.
        if (isBBCPage) { //bbc每日一练点过上一题时,重新把答案显示出来
            if (bbcClickPre > 0 && !TextUtils.isEmpty(mItem.question.userAnswer)) {
                if (!isClickPre) {
                    bbcClickPre--;
                }
                if (translationPart.equals(question.question.questionPart)) {
                    editView.setAns(mItem.question.userAnswer);
                } else {
                    choiceView.setUserAnswer(Arrays.asList(mItem.question.userAnswer));
                }
                updateAnswer();
            }
        } else if (restart || !TextUtils.isEmpty(mItem.question.userAnswer)) {
            if (translationPart.equals(question.question.questionPart)) {
                editView.setAns(mItem.question.userAnswer);
            } else {
                choiceView.setUserAnswer(Arrays.asList(mItem.question.userAnswer));
            }
            updateAnswer();
        }
        // A completion question that already has a server answer is shown graded without another
        // upload. needSave is cleared so that leaving the question does not save it again, and
        // submit is hidden.
        needSave = true;
        submit.setVisibility(View.VISIBLE);
        if (completionPart.equals(question.question.questionPart) && !TextUtils.isEmpty(mItem.question.userAnswer)) {
            showAns(mItem.question.userAnswer, false);
            needSave = false;
            submit.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(inputData.get(question.questionNo))) {
            if (translationPart.equals(question.question.questionPart)) {
                editView.setAns(inputData.get(question.questionNo));
            } else if (completionPart.equals(question.question.questionPart)) {
                String qus = question.question.question;
                List<String> asList = Arrays.asList(inputData.get(question.questionNo).split(";").clone());
                List<String> userAnses = new ArrayList<>();
                for (String s : asList) {
                    userAnses.add(String.format(lineHtml, s));
                }
                int num = 0;
                int start = 0;
                while (mItem.question.question.indexOf("[]", start) != -1) {
                    start = mItem.question.question.indexOf("[]", start);
                    start++;
                    num++;
                }
                num -= userAnses.size();
                for (int a = 0; a < num; a++) {
                    userAnses.add(String.format(lineHtml, "&nbsp;"));
                }
                // Rebuilds the blanks with the saved pieces filled in, padding any missing pieces
                // with empty blanks. For example, "[] and []" with saved "cat" becomes one blank
                // holding cat and one empty blank.
                String qu = String.format(qus.replaceAll("%", "%%").replaceAll("\\[\\]", "%s"), userAnses.toArray());
                String content = startHtml + qu + endHtml;
                webview.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
            } else { //选择题
                // Reselects the options saved by saveInput; splitting "A;C;" gives A and C.
                choiceView.setUserAnswer(Arrays.asList(inputData.get(question.questionNo).split(";").clone()));
            }
        }
    }

    /**
     * On the first question the previous button is hidden unless practice is over (BBC) or restart
     * is on, in which case it offers 重新练习. Reaching the last question in BBC mode sets isBBCOver,
     * so the first question will later offer to restart.
     */
    private void updateBtn(boolean success) {
        preTv.setVisibility(View.VISIBLE);
        if (mItem.questionNo == 1) {
            if (isBBCPage) { //bbc每日一练正常点到头了,上一题要显示重新练习
                if (isBBCOver) {
                    preTv.setText("重新练习");
                } else {
                    preTv.setVisibility(View.GONE);
                }
            } else {
                if (restart) {
                    preTv.setText("重新练习");
                } else {
                    preTv.setVisibility(View.GONE);
                }
            }
        } else {
            preTv.setText("上一题");
        }
        if (mItem.questionNo == mItem.totalNum) {
            if (isBBCPage) { //bbc每日一练正常点到头了,下一题要显示重新练习
                isBBCOver = true;
                nextTv.setText("重新练习");
            } else {
                if (restart) {
                    nextTv.setText("重新练习");
                } else {
                    nextTv.setText("完成");
                }
            }
        } else {
            nextTv.setText("下一题");
        }
    }

    /**
     * Fills the answer panel based on which widgets are visible: the analysis for choice and
     * completion questions, and the model answer for translation. It then shows the panel and
     * refreshes the buttons.
     */
    public void updateAnswer() {
        if (choiceView.getVisibility() == View.VISIBLE) {
            ansTv.setText(mItem.question.answerAnalysis);
            choiceView.showAnswerAnalysis(false);
        }
        if (editView.getVisibility() == View.VISIBLE) {
            ansTv.setText(mItem.question.questionAnswer);
            editView.showAnalysis();
        }
        if (textLin.getVisibility() == View.VISIBLE) {
            ansTv.setText(mItem.question.answerAnalysis);
        }
        showAns.setVisibility(View.VISIBLE);
        updateBtn(true);
    }

    /**
     * One entry of the batch that is uploaded when the DaAnJieXi event fires; showQuestions sets
     * every field except correctStatus.
     */
    public static class UploadBean {
        public String questionType;
        public String userAnswer;
        public int questionId;
        public String homeworkId;
        public boolean correctStatus;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_english_answer;
    }
}
