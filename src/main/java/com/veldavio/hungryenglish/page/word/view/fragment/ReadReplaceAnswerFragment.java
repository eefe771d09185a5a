/*
 * Runs a fill-in-the-blank reading quiz. Each question's text becomes an HTML page in a WebView,
 * where every "[]" is an editable underlined span, and a script in that page reports the typed
 * text back through JSHook. A click sets jsStatus and then asks the page for its inputs, and
 * javaMethod branches on that status. It grades the answers in submitAnswer, or saves them and
 * calls the presenter's getAnswer, or saves them and redisplays the saveQuestion entry at index
 * showQ. Graded answers are kept per question number in saveUserAns and shown as colored HTML in a
 * TextView instead of the WebView.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.activity.ImageListActivity;
import com.veldavio.hungryenglish.page.word.data.bean.ReadReplaceAnswerBean;
import com.veldavio.hungryenglish.page.word.presenter.ReadReplaceAnswerPresenter;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ReadReplaceAnswerFragment extends BaseFragment2<ReadReplaceAnswerPresenter> {

    private static final String GROUPID_KEY = "GROUPID_KEY";

    @BindView(R.id.w_num)
    TextView wNum;

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.qu_text_view)
    TextView quTextView;
    @BindView(R.id.jiexi_tv)
    TextView jiexiTv;
    @BindView(R.id.jiexi_t)
    View jiexiT;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.pre_tv)
    TextView pre_tv;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.nexre)
    View nexre;
    @BindView(R.id.next_img)
    ImageView nextImg;
    /**
     * Filled from the GROUPID_KEY argument in initData; questionId below is copied from each
     * question passed to showQuestion.
     */
    public int groupId;

    public int questionId;

    /**
     * True unless the fragment was opened with review set; only when true is nexre hidden while a
     * question is open and shown again with the analysis.
     */
    public boolean skipReviewStatus = true;

    /**
     * Set when questionNo equals totalNum; shwoAnswerInfo then changes the next_tv label, which
     * makes the next click open the score page.
     */
    boolean isLastQuestion;

    public ReadReplaceAnswerBean mItem;

    /**
     * Packs the group id and the review flag into a bundle and opens this fragment inside
     * CommonActivity with the given title.
     */
    public static void start(Context context, int groupId, String title, boolean reviewAnswerType) {
        Bundle bundle = new Bundle();
        bundle.putInt(GROUPID_KEY, groupId);
        bundle.putBoolean("review", reviewAnswerType);
        CommonActivity.start(context, title, true, bundle, ReadReplaceAnswerFragment.class);
    }

    @Override
    public void initData(Bundle bundle) {
        groupId = getArguments().getInt(GROUPID_KEY);
        // The review flag is inverted, so a review launch turns skipReviewStatus off.
        skipReviewStatus = !getArguments().getBoolean("review");
        // 隐藏滚动条
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        // 支持js,设置与js交互
        final WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // 自定义的JavaScript Bridge接口
        webview.addJavascriptInterface(new JSHook(), "myan");
        getP().getAnswer();
    }

    /**
     * Flips the current question's reviewStatus and swaps the next_img icon to the selected or
     * plain review image to match it.
     */
    public void reviewResult(boolean result) {
        mItem.question.reviewStatus = !mItem.question.reviewStatus;
        nextImg.setImageResource(mItem.question.reviewStatus ? R.mipmap.word_next_review_sel : R.mipmap.word_next_review);
    }

    @Override
    public ReadReplaceAnswerPresenter newP() {
        return new ReadReplaceAnswerPresenter();
    }

    /**
     * Each button that needs the typed text sets jsStatus and saveId, then calls javacalljs in the
     * page; the follow-up work happens later in JSHook.javaMethod, not here.
     */
    @OnClick({
            R.id.next_tv,
            R.id.pre_tv,
            R.id.submit,
            R.id.nexre
    })
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                // True only when showQ points before the end of the history after going back. For
                // example, with three saved questions and showQ at 0, the click moves to index 1
                // without calling the presenter.
                if (showQ < saveQuestion.size() - 1) {
                    ++showQ;
                    // A visible WebView means the question has not been graded, so its inputs are
                    // captured first (jsStatus 3) and the handler redisplays the history entry
                    // afterwards; graded questions are shown at once.
                    if (webview.getVisibility() == View.VISIBLE) {
                        if (mItem != null) {
                            saveId = mItem.questionNo;
                        }
                        jsStatus = 3;
                        webview.loadUrl("javascript:javacalljs(0)");
                    } else {
                        showQuestion(saveQuestion.get(showQ), true);
                    }
                    return;
                }
                // The "完成" label is set only after the last question's answer is shown, so this
                // click leaves for the score page instead of loading more.
                if ("完成".equals(next_tv.getText().toString())) {
                    double value = 100;
                    try {
                        // If the multiplication throws, value keeps its default of 100. Because
                        // value is a double, a product of 85 is shown as "85.0%".
                        value = BigDecimalUtil.mul(scoreStr, "100");
                    } catch (Exception ignore) {
                    }
                    ShowScoreFragment.start(getContext(), value + "%");
                    getActivity().finish();
                    return;
                }
                // After a submit the answers are already graded, so getAnswer is called directly.
                // Otherwise the unsubmitted inputs are first stored under saveId (jsStatus 2), and
                // javaMethod then calls getAnswer.
                if (haveSubmit) {
                    getP().getAnswer();
                } else {
                    jsStatus = 2;
                    if (mItem != null) {
                        saveId = mItem.questionNo;
                    }
                    webview.loadUrl("javascript:javacalljs(0)");
                }
                break;
            case R.id.pre_tv:
                // pre_tv is hidden whenever showQ is 0 or less; the decrement happens before this
                // check.
                if (--showQ < 0) {
                    return;
                }
                if (mItem != null) {
                    saveId = mItem.questionNo;
                }
                jsStatus = 3;
                if (webview.getVisibility() == View.VISIBLE) {
                    webview.loadUrl("javascript:javacalljs(0)");
                } else {
                    showQuestion(saveQuestion.get(showQ), true);
                }
                break;
            case R.id.submit:
                // haveSubmit is set here so that the following next click moves on without saving
                // the inputs again.
                jsStatus = 1;
                haveSubmit = true;
                if (mItem != null) {
                    saveId = mItem.questionNo;
                }
                webview.loadUrl("javascript:javacalljs(0)");
                break;
            case R.id.nexre:
                getP().nextReView();
                break;
        }
    }

    /**
     * Holds the answers from the latest javaMethod call. submitAnswer replaces each entry with
     * display HTML, and showQuestion reloads the list from saveUserAns when it revisits a graded
     * question.
     */
    private List<String> userAns;


    private void submitAnswer() {
        if (mItem == null || mItem.question == null) {
            return;
        }
        // questionAnswer has one entry per blank, separated by ";", and each entry lists its
        // accepted answers separated by "/".
        String[] arasTemp = (mItem.question.questionAnswer + "").split(";");
        String temp = "[]";
        if (mItem.question.question.contains("()")) {
            temp = "()";
        }
        // Counts blank markers by searching again one character past each match. For example, "I
        // [] a [] cat" gives realK 2. "()" is counted instead of "[]" when the question contains
        // it.
        int realK = 0;
        int thisP = 0;
        while (mItem.question.question.indexOf(temp, thisP) != -1) {
            thisP = mItem.question.question.indexOf(temp, thisP);
            thisP += 1;
            realK += 1;
        }
        int missingCount = realK - userAns.size();
        // The list from javaMethod comes from Arrays.asList and has a fixed size, so it is copied
        // before padding. The padding also restores trailing empty blanks, which split drops.
        userAns = new ArrayList<>(userAns);
        for (int i = 0; i < missingCount; i++) {
            userAns.add("");
        }
        int k = 0;
        boolean right = true;
        String ansres = "";
        // set() does not change the ArrayList's structure, so replacing entries inside this
        // for-each loop does not throw.
        for (String aUserAns : userAns) {
            ansres += aUserAns + "/";
            String expected;
            // An answer beyond the number of expected entries is checked against an empty string.
            try {
                expected = arasTemp[k];
            } catch (Exception ee) {
                expected = "";
            }
            String[] acceptedAnswers = expected.split("/");
            if (TextUtils.isEmpty(aUserAns.trim())) {
                userAns.set(k, String.format(errorAns, emptyAnswer, expected));
                right = false;
            } else {
                boolean isRight = false;
                for (String accepted : acceptedAnswers) {
                    // The match is exact and case-sensitive with no trimming, so " cat" does not
                    // match "cat". For example, expected "dog/hound" with the input "hound" counts
                    // as right.
                    if (TextUtils.equals(aUserAns, accepted)) {
                        userAns.set(k, String.format(rightAns, aUserAns));
                        isRight = true;
                    }
                }
                if (!isRight) {
                    userAns.set(k, String.format(errorAns, aUserAns, expected));
                    right = false;
                }
            }
            ++k;
        }
        saveUserAns.put(mItem.questionNo, userAns);
        // With the inputs cat and hound, ansres is "cat/hound/" and becomes "cat/hound" here.
        // right stays true only if every blank matched.
        if (ansres.length() > 1) {
            ansres = ansres.substring(0, ansres.length() - 1);
        }
        getP().uploadAnswer(ansres, right);
    }

    /**
     * Puts the graded HTML from userAns into each "[]" of the question. "%" is doubled first so
     * that literal percent signs survive String.format, and userAns must have at least as many
     * entries as there are "[]" blanks.
     */
    public void shwoAnswerInfo() {
        if (isLastQuestion) {
            next_tv.setText("完成");
        }
        RichText.fromHtml(String.format(mItem.question.question.replaceAll("%", "%%").replaceAll("\\[\\]", "%s") + "", userAns.toArray()))
                .bind(this)
                .into(quTextView);
        webview.setVisibility(View.GONE);
        quTextView.setVisibility(View.VISIBLE);

        jiexiTv.setVisibility(View.VISIBLE);
        jiexiT.setVisibility(View.VISIBLE);
        if (skipReviewStatus) {
            nexre.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a question from history when isBack is true. With false, the item is inserted into
     * saveQuestion after showQ and haveSubmit is reset, so false is for a question not yet in the
     * history.
     */
    public void showQuestion(ReadReplaceAnswerBean item, boolean isBack) {
        if (item == null || item.question == null) {
            return;
        }
        mItem = item;
        wNum.setText(mItem.questionNo + "/" + mItem.totalNum);
        isLastQuestion = mItem.questionNo == mItem.totalNum;
        questionId = mItem.question.questionId;
        nextImg.setImageResource(mItem.question.reviewStatus ? R.mipmap.word_next_review_sel : R.mipmap.word_next_review);
        // The bean's text is changed in place, so a later redisplay already has <br> and this
        // replace has no further effect.
        mItem.question.question = mItem.question.question.replaceAll("\n", "<br>");
        String key = mItem.question.question;
        String blankLineHtml = String.format(lineHtml, "&nbsp;");
        submit.setVisibility(View.VISIBLE);
        if (isBack) {
            // A question graded earlier is shown read-only with its stored answer HTML and without
            // the submit button.
            if (saveUserAns.get(mItem.questionNo) != null) {
                submit.setVisibility(View.GONE);
                userAns = saveUserAns.get(mItem.questionNo);
                shwoAnswerInfo();
            } else {
                String temp = "[]";
                int realK = 0;
                int thisP = 0;
                while (mItem.question.question.indexOf(temp, thisP) != -1) {
                    thisP = mItem.question.question.indexOf(temp, thisP);
                    thisP += 1;
                    realK += 1;
                }
                // Inputs that javaMethod saved under this question number go back into editable
                // spans, and &nbsp; spans pad the rest up to the "[]" count.
                List<String> typed = inputData.get(mItem.questionNo);
                key = key.replaceAll("%", "%%").replaceAll("\\[\\]", "%s");
                List<String> seq = new ArrayList<>();
                for (String answer : typed) {
                    seq.add(String.format(lineHtml, answer));
                }
                int missingCount = realK - seq.size();
                for (int i = 0; i < missingCount; i++) {
                    seq.add(String.format(lineHtml, "&nbsp;"));
                }
                // Removes any square brackets left in the text after the blanks are filled.
                String res = String.format(key, seq.toArray()).replaceAll("\\[", "").replaceAll("\\]", "");
                key = startHtml + res + endHtml;
                webview.loadDataWithBaseURL("", key, "text/html", "UTF-8", "");
                quTextView.setVisibility(View.GONE);
                jiexiTv.setText(mItem.question.answerAnalysis + "");
                jiexiTv.setVisibility(View.GONE);
                if (skipReviewStatus) {
                    nexre.setVisibility(View.GONE);
                }
                jiexiT.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }
        } else {
            haveSubmit = false;

            // Inserts right after the current position; the first question lands at index 0
            // because showQ starts at -1.
            saveQuestion.add(++showQ, mItem);
            key = key.replaceAll("\\[\\]", blankLineHtml);
            key = startHtml + key + endHtml;
            webview.loadDataWithBaseURL("", key, "text/html", "UTF-8", "");
            quTextView.setVisibility(View.GONE);
            jiexiTv.setText(mItem.question.answerAnalysis + "");
            jiexiTv.setVisibility(View.GONE);
            if (skipReviewStatus) {
                nexre.setVisibility(View.GONE);
            }
            jiexiT.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
        }
        pre_tv.setVisibility(showQ <= 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * javacalljs reads every span with class myinput, appends "#@#" after each span's innerHTML
     * and passes the joined string to JSHook.javaMethod. showImg passes an image reference on to
     * JSHook.showImg.
     */
    String startHtml = "<!DOCTYPE html><html><head>\n" +
            "  <script type=\"text/javascript\">\n" +
            "function javacalljs(index){\n" +
            "     var sps = document.getElementsByClassName(\"myinput\");\n" +
            "     var res = '';\n" +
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
     * Each blank is an editable span padded by four &nbsp; on each side; javaMethod strips this
     * padding when it reads the text back.
     */
    String lineHtml = "<u><span class=\"myinput\" contenteditable=\"true\">&nbsp;&nbsp;&nbsp;&nbsp;%s&nbsp;&nbsp;&nbsp;&nbsp;</span></u>";


    public class JSHook {
        @JavascriptInterface
        public void javaMethod(int status, String data) {
            // Semicolons are removed first, which turns each "&nbsp;" into "&nbsp" so it can be
            // removed next, and only then does "#@#" become the separator. For example,
            // "&nbsp;&nbsp;&nbsp;&nbsp;cat&nbsp;&nbsp;&nbsp;&nbsp;#@#" becomes "cat;", which
            // splits to ["cat"]. A semicolon the user typed is lost as well.
            data = data.replaceAll(";", "").replaceAll("&nbsp", "").replaceAll("&nbsp;", "").replaceAll("#@#", ";");
            userAns = Arrays.asList(data.split(";").clone());
            // Branches on the jsStatus set by the click that ran javacalljs: 1 grades, 2 stores
            // the inputs under saveId and calls getAnswer, and any other value stores them and
            // redisplays history.
            if (jsStatus == 1) {
                submitAnswer();
            } else if (jsStatus == 2) {
                inputData.put(saveId, userAns);
                getP().getAnswer();
            } else {
                inputData.put(saveId, userAns);
                // Bridge calls do not arrive on the main thread, so the redisplay is posted to
                // handler, which shows the saveQuestion entry at showQ.
                handler.sendMessage(Message.obtain());
            }
        }

        /**
         * Opens ImageListActivity with a one-item list that holds the reference passed from the
         * page.
         */
        @JavascriptInterface
        public void showImg(String imgs) {
            Intent intent = new Intent(getContext(), ImageListActivity.class);
            ArrayList<String> res = new ArrayList<>();
            res.add(imgs);
            intent.putExtra(ImageListActivity.IMAGE_URLS_KEY, res);
            startActivity(intent);
        }
    }


    /**
     * Format templates for graded blanks: an empty answer shows as spaces, a right answer is
     * underlined in green, and a wrong one shows the input followed by the expected text in green
     * parentheses.
     */
    String emptyAnswer = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
    String rightAns = "&nbsp;<u><font color=\"green\">%s</font></u>&nbsp;";
    String errorAns = "&nbsp;<u><font color=\"#FFB83F\">%s</font></u><font color=\"green\">(%s)</font>&nbsp;";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_replace_answer;
    }

    /**
     * History of the questions shown, indexed by showQ; the next and previous buttons move through
     * it before the presenter is asked again.
     */
    List<ReadReplaceAnswerBean> saveQuestion = new ArrayList<>();
    /**
     * Graded answer HTML keyed by questionNo; an entry here makes showQuestion show that question
     * read-only.
     */
    HashMap<Integer, List<String>> saveUserAns = new HashMap<>();
    int showQ = -1;
    /**
     * Question number whose inputs the next javaMethod call stores in inputData; it is set just
     * before each javacalljs call.
     */
    int saveId;
    /**
     * Raw typed inputs keyed by questionNo, for questions left without submitting.
     */
    HashMap<Integer, List<String>> inputData = new HashMap<>();

    boolean haveSubmit = false;
    /**
     * 1 means submit, 2 means save and load the next question, and 3 means save and redisplay;
     * javaMethod reads it.
     */
    int jsStatus = 0;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showQuestion(saveQuestion.get(showQ), true);
        }
    };
    /**
     * Not assigned within this class; it is read only when the finish label is clicked.
     */
    public String scoreStr;
}
