/*
 * Shows one listening or reading section in a WebView and collects the answers the page reports
 * back. An empty sectionType picks the listening path and any other value picks the reading path,
 * both when loading the section through the presenter and when submitting. The page calls MyInter
 * methods, which fill the shared answer map. The check button turns that map into an upload bean,
 * or, if the map is empty, opens SelectAnswerActivity, whose result onActivityResult writes back
 * into the page. A Handler-driven countdown shows the time left, and onCreateView records the
 * start time used for the answer duration.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.bean.H5AnswerBean;
import com.veldavio.hungryenglish.page.dialog.AnswerDialog;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.activity.SelectAnswerActivity;
import com.veldavio.hungryenglish.page.listening.data.bean.UploadTopicAnswerBean;
import com.veldavio.hungryenglish.page.listening.presenter.SubjectFragmentPresenter;
import com.veldavio.hungryenglish.page.read.data.bean.UploadSectionAnswer;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 听力和阅读详情页
 */
public class SubjectFragment extends BaseFragment2<SubjectFragmentPresenter> implements ListeningDetailActivity.ShowVoiceLayout {

    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Selected once the page shows the answers; while it is selected, taps on it do nothing until
     * redo clears it.
     */
    @BindView(R.id.tvCheck)
    public ImageView tvCheck;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    /**
     * Selected while the section is loading, and cleared when the page's init() call returns after
     * loading.
     */
    @BindView(R.id.tvReDo)
    public TextView tvReDo;
    @BindView(R.id.tvName)
    public TextView tvName;

    /**
     * Question id to answer text, with several blanks joined by "$$". The bridge methods write it
     * on the WebView's own thread, and the check button reads it on the main thread.
     */
    private Map<String, String> answer = new ConcurrentHashMap<>();

    private String sectionId;
    private String sectionType;
    private String showTitle;

    /**
     * 听力题提交的数据
     */
    private UploadTopicAnswerBean listenBean = new UploadTopicAnswerBean();

    /**
     * 阅读题提交的答案
     */
    private UploadSectionAnswer readBean = new UploadSectionAnswer();

    /**
     * Wall-clock milliseconds taken in onCreateView; the check button subtracts this from the
     * current time to get the answer duration.
     */
    public long startTime = 0;//开始时间

    public SubjectFragment() {
    }

    public SubjectFragment(String sectionId, String sectionType, String showTitle) {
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

    private int time;

    /**
     * Starts one below the argument: startTime(1800) first shows 1799, then 1798 a second later.
     */
    public void startTime(int time) {
        this.time = time;
        this.time = this.time - 1;
        setMyText();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; the runnable below is
     * reposted on it once a second.
     */
    private Handler handler = new Handler();
    private Runnable runnable = () -> setMyText();

    private void setMyText() {
        // Each tick shows the value, then decrements it; when the decrement reaches 0 the chain
        // stops, so the last value shown is 1.
        tvTime.setText(DateUtil.getMinuteDetail(time));
        time--;
        if (time == 0) {
            stopMyText();
        } else {
            handler.postDelayed(runnable, 1000);
        }
    }

    public void stopMyText() {
        // Removes the pending tick so the chain does not outlive the view.
        handler.removeCallbacks(runnable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopMyText();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read back from the arguments so that a fragment recreated through the no-argument
        // constructor gets the same section.
        sectionId = getArguments().getString("sectionId");
        sectionType = getArguments().getString("sectionType");
        showTitle = getArguments().getString("showTitle");
        startTime(1800);
        // Redo reloads the section through the same branch as the first load and clears tvCheck so
        // the answers can be checked again.
        tvReDo.setOnClickListener(view -> {
            tvReDo.setSelected(true);
            if (sectionType.isEmpty()) {
                getP().getTopicListenDetail(sectionId);
            } else {
                getP().getReadDetailData(sectionId, sectionType);
            }
            tvCheck.setSelected(false);
        });
        tvReDo.setSelected(true);
        tvName.setText(showTitle);
        // JavaScript and DOM storage are on because the page runs the quiz and calls back into
        // MyInter.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);//设置图片不隐藏的
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The page reaches MyInter as the global object AndroidWebView.
        webView.addJavascriptInterface(new MyInter(), "AndroidWebView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page has loaded, init() runs in it, and its completion clears the
                // loading state on tvReDo.
                view.evaluateJavascript("javascript:init()", value -> tvReDo.setSelected(false));
            }
        });
        tvCheck.setOnClickListener(view -> {
            LogUtils.e(tvCheck.isSelected() + "");

            if (tvCheck.isSelected()) return;

            // Both beans are rebuilt from the map on each tap, in map iteration order rather
            // than question order.
            listenBean.answers.clear();
            readBean.answers.clear();
            for (String key : answer.keySet()) {
                listenBean.answers.add(new UploadTopicAnswerBean.AnswerBean(key, answer.get(key)));
                readBean.answers.add(new UploadSectionAnswer.AnswerBean(key, answer.get(key)));
            }
            // Whole seconds since onCreateView, truncated: 95400 ms elapsed gives 95.
            listenBean.answerDuration = (int) ((System.currentTimeMillis() - startTime) / 1000);
            readBean.answerDuration = (int) ((System.currentTimeMillis() - startTime) / 1000);
            // sectionId must be a decimal integer on either path, or parseInt throws
            // NumberFormatException.
            listenBean.sectionId = Integer.parseInt(sectionId);
            listenBean.homeworkId = BaseApplication.mHomeWorkId;
            readBean.sectionType = sectionType;
            readBean.homeworkId = BaseApplication.mHomeWorkId;
            // An empty map means the page reported no answers, so the user picks them in
            // SelectAnswerActivity instead. onActivityResult handles the reply by its result code.
            if (sectionType.isEmpty()) {
                if (listenBean.answers.isEmpty()) {
                    startActivityForResult(new Intent(getActivity(), SelectAnswerActivity.class).putExtra("sectionId", sectionId).putExtra("type", "listener"), 1234);
                } else {
                    // Submits through the presenter and asks the page to show the answers without
                    // waiting for the upload; tvCheck is marked only after that script returns.
                    getP().topicAnswer("" + sectionId, listenBean);
                    webView.evaluateJavascript("javascript:showAnswer()", value -> tvCheck.setSelected(true));
                }
            } else {
                if (readBean.answers.isEmpty()) {
                    startActivityForResult(new Intent(getActivity(), SelectAnswerActivity.class).putExtra("sectionId", sectionId).putExtra("type", "read").putExtra("typeparam", sectionType), 1234);
                } else {
                    getP().readSectionAnswer(sectionId, readBean);
                    webView.evaluateJavascript("javascript:showAnswer()", value -> tvCheck.setSelected(true));
                }
            }


        });

        if (sectionType.isEmpty()) {
            getP().getTopicListenDetail(sectionId);
        } else {
            getP().getReadDetailData(sectionId, sectionType);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject;
    }

    @Override
    public SubjectFragmentPresenter newP() {
        return new SubjectFragmentPresenter();
    }

    public void onCommitResult() {
        ToastUitl.showShort("做答成功");
    }

    /**
     * Once this page finishes loading, the WebViewClient above runs init() in it.
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code alone: 4321 only reveals the answers, while 4311 brings a
        // listening bean and 4322 a reading bean to write into the page first.
        if (resultCode == 4321) {
            webView.evaluateJavascript("javascript:showAnswer()", value -> tvCheck.setSelected(true));
        }
        if (resultCode == 4311) {
            UploadTopicAnswerBean bean = (UploadTopicAnswerBean) data.getSerializableExtra("data");
            try {
                JSONObject object = new JSONObject();
                for (UploadTopicAnswerBean.AnswerBean answerBean : bean.answers) {
                    // Turns each userAnswer into page keys: for question 5, "cat$$dog" gives
                    // {"5":"cat","5_1":"dog"}, "cat|x" gives {"5":"cat"}, and any other text is
                    // copied unchanged.
                    if (answerBean.userAnswer.contains("$$")) {
                        for (int j = 0; j < answerBean.userAnswer.split("\\$\\$").length; j++) {
                            if (j > 0) {
                                object.put(answerBean.questionNo + "_" + j, answerBean.userAnswer.split("\\$\\$")[j]);
                            } else {
                                object.put(answerBean.questionNo, answerBean.userAnswer.split("\\$\\$")[j]);
                            }
                        }
                    } else if (answerBean.userAnswer.contains("|")) {
                        object.put(answerBean.questionNo, answerBean.userAnswer.substring(0, answerBean.userAnswer.indexOf("|")));
                    } else {
                        object.put(answerBean.questionNo, answerBean.userAnswer);
                    }
                }
                Log.e("测试一下", object.toString());
                // The object is wrapped in brackets and quoted, so writeAnswer receives a JSON
                // array as a JavaScript string literal. showAnswer runs only after writeAnswer
                // returns, and tvCheck is marked only after that.
                webView.evaluateJavascript("javascript:writeAnswer(" + JSONObject.quote("[" + object + "]") + ")", value -> webView.evaluateJavascript("javascript:showAnswer()", value1 -> tvCheck.setSelected(true)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (resultCode == 4322) {
            // Same conversion as the listening case, applied to the reading bean.
            UploadSectionAnswer bean = (UploadSectionAnswer) data.getSerializableExtra("data");
            try {
                JSONObject object = new JSONObject();
                for (UploadSectionAnswer.AnswerBean answerBean : bean.answers) {
                    if (answerBean.userAnswer.contains("$$")) {
                        for (int j = 0; j < answerBean.userAnswer.split("\\$\\$").length; j++) {
                            if (j > 0) {
                                object.put(answerBean.questionNo + "_" + j, answerBean.userAnswer.split("\\$\\$")[j]);
                            } else {
                                object.put(answerBean.questionNo, answerBean.userAnswer.split("\\$\\$")[j]);
                            }
                        }
                    } else if (answerBean.userAnswer.contains("|")) {
                        object.put(answerBean.questionNo, answerBean.userAnswer.substring(0, answerBean.userAnswer.indexOf("|")));
                    } else {
                        object.put(answerBean.questionNo, answerBean.userAnswer);
                    }
                }
                webView.evaluateJavascript("javascript:writeAnswer(" + JSONObject.quote("[" + object + "]") + ")", value -> webView.evaluateJavascript("javascript:showAnswer()", value1 -> tvCheck.setSelected(true)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Its methods run on a WebView background thread, not the main thread, which is why the answer
     * map is concurrent and the dialog below is posted to the WebView.
     */
    class MyInter {
        /**
         * 记录答案
         */
        @JavascriptInterface
        public void saveAnswer(String data) {
            Log.e("网页数据返回—填空", data);
            try {
                // data is a JSON array whose first item is the question id and whose second is the
                // answer text.
                JSONArray array = new JSONArray(data);
                String qid = array.getString(0);
                String alternatives = array.getString(1);
                // Marked alternatives are split on "〇", only the text after each "●" is kept, and
                // the pieces are joined with "$$": "A●cat〇B●dog" becomes "cat$$dog".
                if (alternatives.contains("●")) {
                    String result = "";
                    String[] split = alternatives.split("〇");
                    for (String s : split) {
                        result += s.substring(s.indexOf("●") + 1) + "$$";
                    }
                    // Removes the separator appended after the last piece.
                    if (result.endsWith("$$")) {
                        result = result.substring(0, result.length() - 2);
                    }
                    // A repeated question id replaces the earlier answer.
                    answer.put(qid, result);
                } else {
                    answer.put(qid, alternatives);
                }
                Log.e("网页数据返回—填空—封装后的数据", answer.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 记录答案
         */
        @JavascriptInterface
        public void r(String data) {
            Log.e("网页数据返回—填空R", data);
            try {
                // Same parsing and storage as saveAnswer, exposed under a second name.
                JSONArray array = new JSONArray(data);
                String qid = array.getString(0);
                String alternatives = array.getString(1);
                if (alternatives.contains("●")) {
                    String result = "";
                    String[] split = alternatives.split("〇");
                    for (String s : split) {
                        result += s.substring(s.indexOf("●") + 1) + "$$";
                    }
                    if (result.endsWith("$$")) {
                        result = result.substring(0, result.length() - 2);
                    }
                    answer.put(qid, result);
                } else {
                    answer.put(qid, alternatives);
                }
                Log.e("网页数据返回—填空R—封装后的数据", answer.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 点击解析
         */
        @JavascriptInterface
        public void alertResolve(String data) {

        }

        /**
         * 点击查看图片
         */
        @JavascriptInterface
        public void showImage(String data) {

        }

        /**
         * 点击选择题
         */
        @JavascriptInterface
        public void chooseBox(String data) {
            Log.e("网页数据返回—选择", data);
            try {
                JSONArray array = new JSONArray(data);
                String qid = array.getString(0);
                String alternatives = array.getString(1);
                List<H5AnswerBean> h5AnswerBeans = new ArrayList<>();
                // Each piece splits at its "●" into a label and a text: "A●cat〇B●dog" gives (A,
                // cat) and (B, dog).
                String[] split = alternatives.split("〇");
                for (String s : split) {
                    h5AnswerBeans.add(new H5AnswerBean(s.substring(0, s.indexOf("●")), s.substring(s.indexOf("●") + 1)));
                }
                // Posted so the dialog is built on the main thread. The chosen group name goes
                // back to the page as [{qid: name}] through writeAnswer.
                webView.post(() -> new XPopup.Builder(getContext()).asCustom(new AnswerDialog(getContext(), h5AnswerBeans, groupName -> {
                    try {
                        JSONObject object = new JSONObject();
                        object.put(qid, groupName);
                        Log.e("网页数据返回—选择—封装后的数据", object.toString());
                        webView.evaluateJavascript("javascript:writeAnswer(" + JSONObject.quote("[" + object + "]") + ")", value -> {
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })).show());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
