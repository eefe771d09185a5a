/*
 * Runs a word-quiz screen one multiple-choice question at a time. initData reads the launch extras
 * and asks the presenter for a question. showQuestion renders it, as clickable options if
 * unanswered or as marked results if already answered. Answered questions are cached in ansMap
 * under the cursor ansIn, so back and next can move through history before another question is
 * fetched. Picking an option checks it against the stored answer, tells the presenter and reveals
 * the word details through showAnswerInfo. When the counter reaches the total, the next button
 * shows the completion label and ends the session with a score.
 */
package com.veldavio.hungryenglish.page.word.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.read.widget.WidgetChoiceOptionItemView;
import com.veldavio.hungryenglish.page.word.data.bean.ReadWordGetAnswerBean;
import com.veldavio.hungryenglish.page.word.presenter.ReadWordAnswerPresenter;
import com.veldavio.hungryenglish.page.word.view.fragment.ShowScoreFragment;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.HashMap;

public class ReadWordAnswerActivity extends BaseActivity2<ReadWordAnswerPresenter> {

    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.m_right_text)
    TextView rightTv;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.w_type)
    TextView wType;
    @BindView(R.id.question_lin)
    LinearLayout questionLin;
    @BindView(R.id.question)
    TextView questionTv;
    @BindView(R.id.w_detail)
    View wDetail;
    @BindView(R.id.jiexi_lin)
    View jiexiLin;

    @BindView(R.id.w_num)
    TextView wNum;

    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.tv_up)
    TextView upTv;
    @BindView(R.id.tv_down)
    TextView downTv;
    @BindView(R.id.nexre)
    View nexre;

    /**
     * Bundle keys that pair start() with initData; the re-write flag uses a literal key on both
     * sides.
     */
    private static final String GROUPID_KEY = "GROUPID_KEY";
    private static final String REVIEW_KEY = "REVIEW_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";

    /**
     * The word detail of the question on screen; star, review, audio and collect actions all act
     * on it.
     */
    private ReadWordGetAnswerBean.WordDetailBean mItem;

    @BindView(R.id.w_word)
    TextView mWordTv;
    @BindView(R.id.w_jyc)
    TextView wJycTv;
    @BindView(R.id.w_cg)
    TextView wCgTv;
    @BindView(R.id.w_ck)
    TextView wCkTv;
    @BindView(R.id.w_xjc)
    TextView wXjcTv;
    @BindView(R.id.w_more)
    View wMore;
    @BindView(R.id.w_word_des)
    TextView mWordDes;
    @BindView(R.id.cixin)
    TextView cixin;
    @BindView(R.id.jiexi_tv)
    TextView jiexiTv;
    @BindView(R.id.collect)
    ImageView collectIv;

    public boolean reView;
    public int groupId;

    public String title;
    private boolean isReWrite;
    private CharSequence downText;

    /**
     * History of questions received with isNext set, keyed 0, 1, 2 and so on in arrival order.
     */
    private HashMap<Integer,ReadWordGetAnswerBean> ansMap;
    /**
     * Index in ansMap of the question on screen; -1 before the first one arrives.
     */
    private int ansIn=-1;

    public String practiceType;
    public String wrQuestionType;

    public static void start(Context context, boolean isReView, int groupId, String title,boolean isReWrite) {
        Bundle bundle = new Bundle();
        bundle.putInt(GROUPID_KEY, groupId);
        bundle.putBoolean(REVIEW_KEY, isReView);
        bundle.putString(TITLE_KEY,title);
        bundle.putBoolean("isReWrite",isReWrite);
        Intent intent = new Intent(context, ReadWordAnswerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title=getIntent().getStringExtra(TITLE_KEY);
        isReWrite=getIntent().getBooleanExtra("isReWrite",false);
        groupId = getIntent().getIntExtra(GROUPID_KEY, -1);
        reView = getIntent().getBooleanExtra(REVIEW_KEY,false);
        titleTv.setText(title);
        // The next button's label from the layout, kept so it can be restored after the completion
        // label was shown.
        downText=downTv.getText();
        rightTv.setText("报错");
        rightTv.setVisibility(View.VISIBLE);
        // The error report gets the screen title with a fixed prefix and the group id as a string.
        rightTv.setOnClickListener(v -> ReportErrorFragment.start(this,"背单词-"+title,groupId+"", UploadErrorReq.ErrorType.RECITE_WORDS));

        ansMap=new HashMap<>();
        ansIn=-1;

        // In review mode the next-review control is hidden.
        nexre.setVisibility(reView?View.GONE:View.VISIBLE);

        getP().getAnswer();
    }

    public void showQuestion(ReadWordGetAnswerBean answerBean,boolean isNext){
        //重置是否答题
        haveAnswer=false;

        if (answerBean == null) {
            return;
        }

        if (answerBean.question==null){
            return;
        }
        // A cached question that was already answered is redrawn read-only, with options marked
        // from the selRight codes saved when it was answered.
        if (answerBean.haveAns&&!isNext){
            questionTv.setText(answerBean.question.question);
            questionLin.removeAllViews();

            wType.setText(reView?"今日复习":"今日新词");

            questionId = answerBean.question.questionId;
            wrQuestionType = answerBean.wrQuestionType;
            wNum.setText(answerBean.answerNum + "/" + answerBean.totalNum);
            practiceType=answerBean.practiceType;
            // For example answerNum 10 of totalNum 10 shows "10/10" and turns the next button into
            // the completion label that toNext checks.
            downTv.setText(answerBean.answerNum==answerBean.totalNum?"完成":downText);

            showAnswerInfo(answerBean);

            for (ReadWordGetAnswerBean.QuestionBean.OptionsBean optionsBean : answerBean.question.options) {
                //选项
                WidgetChoiceOptionItemView widgetChoiceOptionItemView = new WidgetChoiceOptionItemView(this);
                widgetChoiceOptionItemView.clickAble=false;
                widgetChoiceOptionItemView.setContent(optionsBean.optionNo, optionsBean.optionSentence);

                // 1 marks the option picked as correct, 2 one picked wrongly; any other value
                // leaves it plain.
                if (optionsBean.selRight==1) {
                    widgetChoiceOptionItemView.setRight();
                } else if(optionsBean.selRight==2){
                    widgetChoiceOptionItemView.setError();
                }

                questionLin.addView(widgetChoiceOptionItemView);
            }
        } else {
            if (isNext){
                // Only new questions are stored; the first one lands at index 0, the second at 1,
                // and so on.
                ansMap.put(++ansIn,answerBean);
            }

            questionTv.setText(answerBean.question.question);
            questionLin.removeAllViews();

            wType.setText(reView?"今日复习":"今日新词");

            questionId = answerBean.question.questionId;
            wrQuestionType = answerBean.wrQuestionType;
            practiceType=answerBean.practiceType;
            wNum.setText(answerBean.answerNum + "/" + answerBean.totalNum);

            if (answerBean.answerNum==answerBean.totalNum){
                downTv.setText("完成");
            } else {
                downTv.setText(downText);
            }

            for (ReadWordGetAnswerBean.QuestionBean.OptionsBean optionsBean : answerBean.question.options) {
                //选项
                WidgetChoiceOptionItemView widgetChoiceOptionItemView = new WidgetChoiceOptionItemView(this);
                widgetChoiceOptionItemView.setContent(optionsBean.optionNo, optionsBean.optionSentence);
                widgetChoiceOptionItemView.clickAble=true;
                widgetChoiceOptionItemView.setOptionClickListener(new WidgetChoiceOptionItemView.OptionClickListener() {
                    @Override
                    public void onClick(String option,boolean success) {
                        // The chosen option is compared with questionAnswer; the selRight code
                        // saved here is what the read-only branch reads when the question is shown
                        // again.
                        if (option.equals(answerBean.question.questionAnswer)) {
                            widgetChoiceOptionItemView.setRight();

                            optionsBean.selRight=1;
                            success=true;

                        } else {
                            optionsBean.selRight=2;

                            success=false;
                            widgetChoiceOptionItemView.setError();
                        }
                        getP().updateAnswer(option,success);

                        // Marking it answered makes a later visit through back or next show it
                        // read-only.
                        answerBean.haveAns=true;
                        showAnswerInfo(answerBean);
                    }
                });

                questionLin.addView(widgetChoiceOptionItemView);
            }
        }

        //设置上一题显隐
        upTv.setVisibility(ansIn<=0?View.GONE:View.VISIBLE);
    }

    public void showAnswerInfo(ReadWordGetAnswerBean answerBean){
        mItem=answerBean.wordDetail;
        // Set before the null check, so next is allowed even when the question has no word detail.
        haveAnswer=true;

        if (mItem==null){
            return;
        }

        wDetail.setVisibility(View.VISIBLE);
        jiexiLin.setVisibility(View.VISIBLE);
        wMore.setVisibility(View.VISIBLE);

        mWordTv.setText(mItem.word);
        cixin.setText(mItem.pronounce);
        // Pairs the slash-separated parts of bref and translation up to the shorter count: "n/v"
        // with "book/reserve" gives "n. book" and "v. reserve", each followed by a blank line.
        if (TextUtils.isEmpty(mItem.bref)||TextUtils.isEmpty(mItem.translation)) {
            mWordDes.setText("");
        }else {
            String bref = "" + mItem.bref;
            String[] brefAry = bref.split("/");
            String translation = "" + mItem.translation;
            String[] translationAry = translation.split("/");
            int length = translationAry.length;
            if (brefAry.length<=translationAry.length){
                length=brefAry.length;
            }
            String txt="";
            for (int i = 0; i < length; i++) {
                txt+=brefAry[i]+". "+translationAry[i]+"\n\n";
            }

            mWordDes.setText(txt);
        }

        wCgTv.setText(mItem.rootAffix);
        wCkTv.setText(mItem.oftenExam);
        wJycTv.setText(mItem.synonym);
        wXjcTv.setText(mItem.similar);
        jiexiTv.setText(answerBean.question.answerAnalysis);

        //复习状态
        reviewStatus=answerBean.wordDetail.reviewStatus;
        nextImg.setImageResource(reviewStatus?R.mipmap.word_next_review_sel:R.mipmap.word_next_review);

        //星标
        collectStatus=answerBean.wordDetail.collectStatus;
        collectIv.setImageResource(collectStatus?R.mipmap.lis_star_sel:R.mipmap.lis_star);
    }

    public void hideAnswerInfo(){
        wDetail.setVisibility(View.GONE);
        wMore.setVisibility(View.GONE);
        jiexiLin.setVisibility(View.GONE);
    }

    boolean reviewStatus;
    public void updateNextReView(){
        // The new review state is also written back to mItem.
        reviewStatus=!reviewStatus;
        mItem.reviewStatus=reviewStatus;
        nextImg.setImageResource(reviewStatus?R.mipmap.word_next_review_sel:R.mipmap.word_next_review);
    }

    //更新星标状态
    boolean collectStatus;
    public void updateStarStatus() {
        // Only the local flag and icon change here; mItem's collectStatus is not updated.
        collectStatus=!collectStatus;
        collectIv.setImageResource(collectStatus?R.mipmap.lis_star_sel:R.mipmap.lis_star);
    }

    float x1=0,x2=0;

    public String scoreStr;
    /**
     * Whether the current question's details have been shown; toNext needs it before moving on.
     */
    boolean haveAnswer=false;

    @OnClick({R.id.m_back,R.id.next, R.id.next_img,R.id.tv_down,R.id.tv_up,R.id.voice_play,R.id.collect})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.next:
            case R.id.next_img:
                getP().nextReView();
                break;
            case R.id.tv_up:
                // Moves the cursor back one slot and redraws that cached question without storing
                // it again.
                showQuestion(ansMap.get(--ansIn),false);
                break;
            case R.id.tv_down:
                toNext(true);
                break;
            case R.id.voice_play:
                String audioSrc = mItem.pronounceAudio;
                if (TextUtils.isEmpty(audioSrc)) {
                    ToastUitl.showShort("暂无音频");
                    return;
                }
                MediaPlayerUtil.getInstance().setDataSource(audioSrc, true);
                break;
            case R.id.collect:
                getP().addCollect(mItem);
                break;
        }
    }

    private void toNext(boolean isclick){
        // Reaching the completion label ends the session instead of moving on.
        if ("完成".equals(downTv.getText().toString())){
            if (!isclick){
                return;
            }

            double score=100;
            try {
                // If this call throws, score stays 100 and the result reads "100.0%".
                score = BigDecimalUtil.mul(scoreStr, "100");
            }catch (Exception e){

            }
            // A re-write session only shows a toast; a normal session shows the score screen.
            if (!isReWrite){
                ShowScoreFragment.start(this,score+"%");
            }else {
                ToastUitl.showShort("练习完成");
            }
            finish();
            return;
        }

        if (!haveAnswer){
            ToastUitl.showShort("当前题目还未答题");
            return;
        }

        hideAnswerInfo();

        // If the next slot is already cached, it is shown from ansMap. Otherwise the cursor goes
        // back first, so a new question arriving with isNext set is stored at ansMap.size().
        ++ansIn;
        if (ansIn<=ansMap.size()-1){
            showQuestion(ansMap.get(ansIn),false);
        }else {
            ansIn--;
            getP().getAnswer();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_word_answer;
    }

    @Override
    public ReadWordAnswerPresenter newP() {
        return new ReadWordAnswerPresenter();
    }

    public int questionId;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared media player so word audio does not keep playing after the screen
        // closes.
        MediaPlayerUtil.getInstance().stop();
    }
}
