/*
 * Shows the review of one answered sentence question: its position in the set, the question, the
 * user's answer, the reference answer rendered as HTML in a WebView, and a toggle that marks or
 * unmarks it as a wrong question. The question arrives in the arguments as a serialized bean;
 * initData unpacks it and fetches the detail through TranslationDataManager, whose callback calls
 * showQuestion. There is no presenter, and mItem holds the mark state that the toggle reads and
 * updates.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.veldavio.hungryenglish.page.translation.data.bean.SentenceQuestionDetailBean;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;

public class SentenceAnswerAnalysisContent extends BaseFragment2 {
    private static final String QUESTION_KEY = "QUESTION_KEY";
    private static final String SIZE_KEY = "SIZE_KEY";
    private static final String INDEX_KEY = "INDEX_KEY";

    /**
     * index is zero-based and size is the set length; both only feed the position label.
     */
    public static SentenceAnswerAnalysisContent newInstance(QuestionsGroupListBean.QuestionsBean questionsBean, int index, int size, String courseType) {
        Bundle args = new Bundle();
        args.putSerializable(QUESTION_KEY, questionsBean);
        args.putInt(SIZE_KEY, size);
        args.putInt(INDEX_KEY, index);
        args.putString("courseType", courseType);
        SentenceAnswerAnalysisContent fragment = new SentenceAnswerAnalysisContent();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.m_num)
    TextView mNum;
    @BindView(R.id.m_question)
    TextView questionTv;
    @BindView(R.id.cuoti_img)
    ImageView cuotiImg;
    @BindView(R.id.m_cuoti)
    TextView cuotiTv;
    @BindView(R.id.my_answer)
    TextView myAnswerTv;
    @BindView(R.id.jiexi_tv)
    WebView jiexiTv;
    QuestionsGroupListBean.QuestionsBean mItem;

    private int mSize, mIndex;

    private String courseType;

    @Override
    public void initData(Bundle savedInstanceState) {
        mItem = (QuestionsGroupListBean.QuestionsBean) getArguments().getSerializable(QUESTION_KEY);
        courseType = getArguments().getString("courseType");
        mSize = getArguments().getInt(SIZE_KEY);
        mIndex = getArguments().getInt(INDEX_KEY);

        getQuestionDetail();
    }

    public void getQuestionDetail() {
        // Only a successful result is shown; on a failed status none of the texts are filled in.
        TranslationDataManager.getSentenceQuestionDetail(mItem.getQuestionId(),courseType, this, new ApiSubscriber<BaseBean<SentenceQuestionDetailBean>>() {
            @Override
            public void onNext(BaseBean<SentenceQuestionDetailBean> des) {
                if (des.resultStatus){
                    showQuestion(des.resultData);
                }
            }
        });
    }

    @OnClick({R.id.m_cuoti,R.id.cuoti_img})
    public void clickMethod(View v){
        switch (v.getId()){
            case R.id.m_cuoti:
            case R.id.cuoti_img:
                uploadErrorQuestionStatus();
                break;
        }
    }

    public void showQuestion(SentenceQuestionDetailBean detail) {
        // mIndex + 1 is added before the string joins, so index 0 of 5 shows "1/5", not "01/5".
        mNum.setText(mIndex + 1 + "/" + mSize);
        questionTv.setText(mItem.getQuestion());
        // The mark is drawn before the null check, so it shows even when there is no detail.
        showErrorStatus();
        if (detail == null) return;
        myAnswerTv.setText(detail.userAnswer);
        // Runs of newlines collapse to one break: "a\n\nb" becomes "a<br>b".
        String answer = detail.questionAnswer.replaceAll("[\\n]+", "<br>");
        String html = startHtml + answer + endHtml;
        jiexiTv.loadDataWithBaseURL("",html,"text/html", "UTF-8", "");
    }

    private void showErrorStatus() {
        // Only the exact text "1" counts as marked; null or any other value shows the unmarked
        // icon and grey text.
        if ("1".equals(mItem.getErrorStatus())){
            cuotiImg.setImageResource(R.mipmap.fault);
            cuotiTv.setTextColor(Color.parseColor("#FFB83F"));
        }else{
            cuotiImg.setImageResource(R.mipmap.fault_un_sel);
            cuotiTv.setTextColor(Color.parseColor("#999999"));
        }
    }

    public void uploadErrorQuestionStatus(){
        // Requests the opposite of the current mark; prefixing "" turns a null status into "null",
        // which counts as unmarked, so the request is to mark.
        final boolean errorStatus = !"1".equals("" + mItem.getErrorStatus());
        TranslationDataManager.uploadSendtenceStatus(mItem.getQuestionId(),errorStatus, this, new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean des) {
                if (des.resultStatus){
                    // Local state and icon change only after the server accepts; on failure they
                    // stay as they were and a toast reports it.
                    mItem.setErrorStatus(errorStatus?"1":"0");
                    showErrorStatus();
                }else{
                    ToastUitl.showShort("操作失败");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sentence_answer_analysis_content;
    }


    @Override
    public Object newP() {
        // No presenter is created; data goes straight through TranslationDataManager.
        return null;
    }

    /**
     * Wrappers placed around the answer HTML in showQuestion.
     */
    String startHtml = "<!DOCTYPE html><html><head>\n</head><body>";
    String endHtml = "</body></html>";

}
