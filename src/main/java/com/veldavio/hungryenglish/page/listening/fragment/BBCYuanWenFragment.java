/*
 * Shows a listening passage as a fill-in-the-blank exercise, with one inflated row per sentence.
 * Each row holds a WebView whose HTML turns every "()" in the English sentence into an editable
 * underlined span. showQuestion builds the rows and fills three parallel lists of answers,
 * sentence texts and picture URLs in row order. Unless the fromShengCun flag is set, it also
 * starts an 1800-second countdown. Checking runs javacalljs in each page, the typed text comes
 * back through the JSHook bridge, and showOneAnswer2 reloads that row with its blanks marked,
 * while tapping a row posts a ListenSeekEvent with that sentence's start and end times.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gzp1124.filltext.FillTextView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.ListenSeekEvent;
import com.veldavio.hungryenglish.page.listening.activity.ImageListActivity;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCDetailBean;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;

public class BBCYuanWenFragment extends BaseFragment2 implements ListeningDetailActivity.ShowVoiceLayout {
    private static final String ID_KEY = "ID_KEY";
    private static final String DATA_KEY = "DATA_KEY";

    @BindView(R.id.yw_lin)
    LinearLayout yw_lin;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.clView)
    View clView;
    @BindView(R.id.tvCheck)
    View tvCheck;
    /**
     * Used as the user's part of errorAns when a blank was left empty, so an underlined gap still
     * appears before the correct answer.
     */
    String emptyAnswer="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
    /**
     * Format for a correct blank: the user's answer, underlined in green.
     */
    String rightAns="&nbsp;<u><font color=\"green\">%s</font></u>&nbsp;";
    /**
     * Format for a wrong blank: the first argument is the user's answer, underlined in orange, and
     * the second is the correct answer in green parentheses.
     */
    String errorAns="&nbsp;<u><font color=\"#FFB83F\">%s</font></u><font color=\"green\">(%s)</font>&nbsp;";
    /**
     * Page header shared by every row. javacalljs(index) appends "#@#" after the innerHTML of each
     * "myinput" span and passes the index and that string to window.myan.javaMethod, and showImg
     * forwards a picture URL to window.myan.showImg.
     */
    String startHtml="<!DOCTYPE html><html><head>\n" +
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
    String endHtml="</body></html>";
    /**
     * Replaces each "()" in a sentence; the myinput class is what javacalljs collects, and
     * contenteditable lets the user type into the span.
     */
    String lineHtml="<u><span class=\"myinput\" contenteditable=\"true\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span></u>";
    /**
     * Tappable pronunciation link added after a sentence that has a picture URL; %s is that URL,
     * which is handed to showImg.
     */
    String genduHtml="<font color=\"blue\"><span onclick='showImg(\"%s\")'>（发音详解）</span></font>";
    /**
     * Parallel lists filled in showQuestion, one entry per row in the order rows are added to
     * yw_lin, so index i in each list refers to child i.
     */
    ArrayList<String> ansList=new ArrayList<>();
    ArrayList<String> questionList=new ArrayList<>();
    ArrayList<String> imgList=new ArrayList<>();
    public long startTime=0;
    /**
     * Created along with the fragment, so it posts to the thread that built it; countdown ticks
     * and JS-bridge results both run through it.
     */
    private Handler handler = new Handler();
    private Runnable runnable = () -> setMyText();

    private int sctionId;
    private int time;
    private ArrayList<BBCDetailBean.ParagraphsBean> paragraphs;
    private ArrayList<AnsBean> ansDatas=new ArrayList<>();
    /**
     * Blocks a second check until showQuestion resets it.
     */
    private boolean answerShown=false;

    /**
     * Factory for the timed exercise: fromShengCun stays false because the key is absent and
     * Bundle.getBoolean then returns false.
     */
    public static BBCYuanWenFragment newInstance(int sectionId, ArrayList<BBCDetailBean.ParagraphsBean> paragraphs) {
        Bundle args = new Bundle();
        args.putInt(ID_KEY,sectionId);
        args.putSerializable(DATA_KEY,paragraphs);
        BBCYuanWenFragment fragment = new BBCYuanWenFragment();
        fragment.setArguments(args);
        return fragment;
    }
    boolean fromShengCun=false;
    /**
     * Factory without a section ID, so initData reads 0; passing true hides the timer and check
     * button and skips the countdown.
     */
    public static BBCYuanWenFragment newInstance(ArrayList<BBCDetailBean.ParagraphsBean> paragraphs, boolean fromShengCun) {
        Bundle args = new Bundle();
        args.putBoolean("fromShengCun",fromShengCun);
        args.putSerializable(DATA_KEY,paragraphs);
        BBCYuanWenFragment fragment = new BBCYuanWenFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_bbc_yuanwen;
    }

    @Override
    public Object newP() {
        return null;
    }
    /**
     * Posts the sentence's start and end times on RxBus for whichever subscriber seeks the audio.
     */
    final void playToStart(String startTime,String endTime){
        RxBus.getInstance().post(new ListenSeekEvent(startTime,endTime));
    }
    /**
     * Shows time - 1 first: for 1800 the label reads 1799, then 1798 one second later, and so on.
     */
    public void startTime(int time){
        this.time=time;
        this.time=time-1;
        setMyText();
    }
    /**
     * Each call shows the current value, decrements it and reschedules itself one second later,
     * stopping once the decremented value reaches 0, so the last value shown is 1.
     */
    private void setMyText() {
        tvTime.setText(DateUtil.getMinuteDetail(time));
        time--;
        if(time==0){
            stopMyText();
        }else {
            handler.postDelayed(runnable,1000);
        }
    }

    /**
     * Removes pending ticks; this must run before a restart so that two tick chains are not queued
     * at once, and on view teardown so that no tick touches tvTime afterward.
     */
    public void stopMyText() {
        handler.removeCallbacks(runnable);
    }
    @OnClick(R.id.tvReDo)
    public void restart() {
        stopMyText();
        showQuestion();
    }

    @OnClick(R.id.tvCheck)
    public void showAnswer(){
        if(answerShown){
            return;
        }
        answerShown=true;
        ansDatas.clear();
        for (int i = 0; i <yw_lin.getChildCount() ; i++) {
            View childAt = yw_lin.getChildAt(i);
            WebView webview= childAt.findViewById(R.id.webview);
            TextView qu_text_view=childAt.findViewById(R.id.qu_text_view);
            AnsBean ansBean=new AnsBean(i,webview,qu_text_view,ansList.get(i),questionList.get(i));
            ansDatas.add(ansBean);
            webview.loadUrl("javascript:javacalljs(" + i + ")");
        }
    }
    /**
     * Shows or hides the Chinese translation under every row.
     */
    public void showCnSentence(boolean isShow){
        for (int i = 0; i <yw_lin.getChildCount() ; i++) {
            View childAt = yw_lin.getChildAt(i);
            TextView trTv=childAt.findViewById(R.id.tr_tv);
            trTv.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }
    /**
     * Posts through handler because javaMethod is called on the JavaScript bridge thread, while a
     * WebView must be used from its UI thread.
     */
    private void showOneAnswer(int index,String userAns) {
        MyRunnable myRunnable=new MyRunnable(index,userAns);
        handler.post(myRunnable);
    }
    class MyRunnable implements Runnable{
        int index;
        String userAns;

        public MyRunnable(int index, String userAns) {
            this.index = index;
            this.userAns = userAns;
        }

        @Override
        public void run() {
            showOneAnswer2(index,userAns);
        }
    }
    /**
     * Rebuilds one row's HTML with answers in place of its blanks. An empty or whitespace-only
     * answer shows the gap plus the correct answer. Otherwise an exact, case-sensitive match with
     * enAnswer shows green, and anything else shows orange with the correction. The same
     * replacement goes into every "()" of the sentence, and a sentence without "()" is reloaded as
     * it was.
     */
    private void showOneAnswer2(int index,String userAns) {
        String questionString=ansDatas.get(index).question;
        if(questionString.contains("()")){
            String rsAns=ansDatas.get(index).rs;
            String replaceStr;
            if(TextUtils.isEmpty(userAns.trim())){
                replaceStr=String.format(errorAns,emptyAnswer,rsAns);
            }else {
                replaceStr = rsAns.equals(userAns)?String.format(rightAns,userAns):String.format(errorAns,userAns,rsAns);
            }
            // "%" is doubled first so that only the blanks are treated as format slots, each
            // naming the same argument. For example, "5% of ()" becomes "5%% of %1$s" and then
            // "5% of <answer html>".
            String format = String.format(questionString.replaceAll("%", "%%").replaceAll("\\(\\)", "%1\\$s"), replaceStr);
            questionString=format;
        }
        // The pronunciation link is kept in the reloaded page so it still works after checking.
        String videoString=TextUtils.isEmpty(imgList.get(index))?"":String.format(genduHtml,imgList.get(index));
        String html = startHtml +questionString+videoString+ endHtml;
        ansDatas.get(index).webview.loadDataWithBaseURL("",html,
                "text/html", "UTF-8", "");

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing keys fall back to 0 and false, depending on which factory built the fragment.
        sctionId = getArguments().getInt(ID_KEY);
        fromShengCun = getArguments().getBoolean("fromShengCun");
        paragraphs = (ArrayList<BBCDetailBean.ParagraphsBean>) getArguments().getSerializable(DATA_KEY);
        showQuestion();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopMyText();
    }

    public void showQuestion() {
        // fromShengCun hides the timer row and the check button and starts no countdown; otherwise
        // the 1800-second countdown starts again on every call.
        if(fromShengCun) {
            clView.setVisibility(View.GONE);
            tvCheck.setVisibility(View.GONE);
        }else {
            clView.setVisibility(View.VISIBLE);
            tvCheck.setVisibility(View.VISIBLE);
            startTime(1800);
        }

        answerShown=false;
        ansList.clear();
        questionList.clear();
        imgList.clear();
        // With no paragraphs the lists end up empty, but the previous rows stay in place.
        if(paragraphs==null){
            return;
        }
        yw_lin.removeAllViews();
        LogUtils.e(new Gson().toJson(paragraphs));
        for (BBCDetailBean.ParagraphsBean paragraphsBean : paragraphs) {
            // Paragraphs without sentences add no rows and no list entries, which keeps the rows
            // and the lists aligned.
            if(paragraphsBean.sentences==null){
                continue;
            }
            for (BBCDetailBean.ParagraphsBean.SentencesBean sentencesBean : paragraphsBean.sentences) {
                View inflate = View.inflate(getContext(),R.layout.item_bbc_yuan_wen,null);
                FillTextView fill_text_view=inflate.findViewById(R.id.fill_text_view);
                TextView tr_tv=inflate.findViewById(R.id.tr_tv);
                WebView webview=inflate.findViewById(R.id.webview);
                View click_view=inflate.findViewById(R.id.click_view);
                View gendu=inflate.findViewById(R.id.gendu);
                // A null or empty picture URL means no pronunciation link, and TextUtils.isEmpty
                // covers both cases.
                String videoString=TextUtils.isEmpty(sentencesBean.readSentencePicture)?"":String.format(genduHtml,sentencesBean.readSentencePicture);
                gendu.setOnClickListener((view)->{
                    Intent intent=new Intent(getContext(), ImageListActivity.class);
                    ArrayList<String> strings=new ArrayList<>();
                    strings.add(sentencesBean.readSentencePicture);
                    intent.putExtra(ImageListActivity.IMAGE_URLS_KEY,strings);
                    startActivity(intent);
                });
                // Newlines become <br> inside the bean itself, so the converted text is also what
                // questionList holds for marking.
                sentencesBean.enSentence=sentencesBean.enSentence.replaceAll("\\n","<br>");

                tr_tv.setText(sentencesBean.cnSentence);
                ansList.add(sentencesBean.enAnswer);
                questionList.add(sentencesBean.enSentence);
                imgList.add(sentencesBean.readSentencePicture);
                webview.setVerticalScrollBarEnabled(false);
                webview.setHorizontalScrollBarEnabled(false);
                // JavaScript must be enabled for javacalljs and showImg to run, and the "myan"
                // name must match window.myan in startHtml.
                webview.getSettings().setJavaScriptEnabled(true);
                webview.setWebChromeClient(new WebChromeClient());
                webview.addJavascriptInterface(new JSHook(), "myan");
                // Each blank becomes an editable span here, while questionList keeps the sentence
                // with its "()" for later marking.
                String replace = sentencesBean.enSentence.replaceAll("\\(\\)", lineHtml);
                String html = startHtml + replace+videoString+ endHtml;
                webview.loadDataWithBaseURL("",html,
                        "text/html", "UTF-8", "");
                webview.setVisibility(View.VISIBLE);
                // On finger up, waits 500 ms before seeking so that a tap on the pronunciation
                // link, which sets onTouchWebImg through showImg, can cancel the seek. Returning
                // false lets the WebView still handle the touch, for example typing into a blank.
                webview.setOnTouchListener((v,event)->{
                    if(event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    onTouchWebImg = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(onTouchWebImg){
                                return;
                            }
                            playToStart(sentencesBean.startTime,sentencesBean.endTime);
                            click_view.setBackgroundColor(Color.parseColor("#FFB83F"));
                            // Only one row stays highlighted: the previous row is cleared when a
                            // different row is tapped.
                            if(oldClickV!=null && oldClickV!=click_view){
                                oldClickV.setBackgroundColor(Color.parseColor("#00000000"));
                            }
                            // Clears this row's highlight after one second.
                            new Handler().postDelayed(()->{
                                click_view.setBackgroundColor(Color.parseColor("#00000000"));
                                oldClickV=null;
                            },1000);
                            oldClickV=click_view;
                        }
                    },500);
                    return false;
                });
                // Same seek and highlight as the touch path, but without the 500 ms wait.
                webview.setOnClickListener((v)->{
                    playToStart(sentencesBean.startTime,sentencesBean.endTime);
                    click_view.setBackgroundColor(Color.parseColor("#FFB83F"));
                    if(oldClickV!=null && oldClickV!=click_view){
                        oldClickV.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                    new Handler().postDelayed(()->{
                        click_view.setBackgroundColor(Color.parseColor("#00000000"));
                        oldClickV=null;
                    },1000);
                    oldClickV=click_view;
                });

                // The strip beside the sentence triggers the same seek and one-second highlight.
                click_view.setOnClickListener((view)->{
                    playToStart(sentencesBean.startTime,sentencesBean.endTime);
                    click_view.setBackgroundColor(Color.parseColor("#FFB83F"));
                    if(oldClickV!=null && oldClickV!=click_view){
                        oldClickV.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                    new Handler().postDelayed(()->{
                        click_view.setBackgroundColor(Color.parseColor("#00000000"));
                        oldClickV=null;
                    },1000);
                    oldClickV=click_view;
                });
                yw_lin.addView(inflate);

            }
        }
    }
    /**
     * Set by showImg and read by the delayed touch runnable to tell a link tap from a row tap.
     */
    boolean onTouchWebImg=false;
    public class JSHook {

        @JavascriptInterface
        public void javaMethod(int index,String userAns) {
            // Semicolons are stripped first, which turns "&nbsp;" into "&nbsp" so it can be
            // removed. After that each "#@#" becomes ";". For example, "&nbsp;&nbsp;tax#@#"
            // becomes "tax;".
            String userAn = userAns.replaceAll(";", "").replaceAll("&nbsp", "").replaceAll("&nbsp;", "").replaceAll("#@#", ";").trim();
            showOneAnswer(index,userAn);
        }
        @JavascriptInterface
        public void showImg(String img) {
            onTouchWebImg = true;
            Intent intent=new Intent(getContext(), ImageListActivity.class);
            ArrayList<String> strings=new ArrayList<>();
            strings.add(img);
            intent.putExtra(ImageListActivity.IMAGE_URLS_KEY,strings);
            startActivity(intent);
        }
    }
    /**
     * Snapshot of one row at check time: its WebView, its text view, the expected answer and the
     * sentence with its "()" blanks.
     */
    private class AnsBean{
        int index;
        WebView webview;
        TextView tv;
        String rs;
        String question;

        public AnsBean(int index, WebView webview, TextView tv, String rs, String question) {
            this.index = index;
            this.webview = webview;
            this.tv = tv;
            this.rs = rs;
            this.question = question;
        }
    }
    /**
     * The row strip that is currently highlighted, shared by the tap handlers of all rows.
     */
    View oldClickV;
}
