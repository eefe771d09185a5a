/*
 * Shows the result of an essay correction record: a status line, the total score, a collapsible
 * per-criterion breakdown and an optional document link. All three constructors run init, which
 * inflates the layout into this view, keeps the child views in fields and wires the
 * scoring-standard button and the show-more toggle. setData first resets the view to a status-only
 * state and then switches on the record's status. Corrected statuses reveal the result block,
 * rebuild the breakdown through showPiGaiData and set a tappable status line that opens the
 * re-correction screen. The in-progress status only shows a waiting message. setData can be called
 * again on the same view because the breakdown is cleared before it is rebuilt.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.DocumentDetailActivity;
import com.veldavio.hungryenglish.page.speak.fragment.PFBZFragment;
import com.veldavio.hungryenglish.page.speak.widget.WidgetPinFenView;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectRecordBean;
import com.veldavio.hungryenglish.page.write.fragment.ApplyReCorrectionFragment;
import com.valrovex.common.commonutils.ConvertUtils;

public class WidgetPiGaiResultView extends ConsecutiveScrollerLayout {
    private TextView totalScoreTv;
    private ConsecutiveScrollerLayout detailLin;
    private TextView pigaiIng;
    /**
     * Overwritten by every branch of setData that sets status text. The click handlers capture the
     * record, not these fields.
     */
    SpannableStringBuilder spannable;
    String str = "";
    private View resultLin;
    private TextView wordTv;

    public WidgetPiGaiResultView(Context context) {
        super(context);
        init(context,null);
    }

    public WidgetPiGaiResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public WidgetPiGaiResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private void init(Context context, AttributeSet attrs){
        View view=LayoutInflater.from(context).inflate(R.layout.widget_mock_pigai_result,this,true);
        totalScoreTv=view.findViewById(R.id.tv_score);
        detailLin=view.findViewById(R.id.detail_lin);
        resultLin=view.findViewById(R.id.result_lin);
        pigaiIng=view.findViewById(R.id.pigai_ing);
        wordTv=view.findViewById(R.id.wordTv);
        // Opens the scoring-standard page through PFBZFragment's static start.
        view.findViewById(R.id.pfbz).setOnClickListener(v -> {
            PFBZFragment.start(getContext());
        });
        // Flips the breakdown between GONE and VISIBLE. A view that is INVISIBLE counts as not
        // GONE, so the first tap hides it fully.
        view.findViewById(R.id.show_more).setOnClickListener(v -> {
            detailLin.setVisibility(detailLin.getVisibility()==GONE? VISIBLE:GONE);
        });
    }
    public void setData(CorrectRecordBean data){
        if(data==null)
            return;
        pigaiIng.setVisibility(VISIBLE);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not react to taps.
        pigaiIng.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the score block on every call, so scores from an earlier record are not shown for
        // a record still being corrected. Only the corrected branches show it again.
        resultLin.setVisibility(GONE);
        showWord(data.wordName,data.wordUrl);
        // String concatenation turns the status into text, and a null status becomes "null", which
        // matches no case instead of throwing in the switch. Any unmatched status keeps whatever
        // text the status line already had.
        switch (data.correctStatus+""){
            case "CORRECTED":
                resultLin.setVisibility(VISIBLE);
                showPiGaiData(data);
                str = "如果您对批改的结果有质疑，请点击这里";
                spannable = new SpannableStringBuilder(str);
                // Span offsets are tied to this exact text, and setSpan throws if an offset passes
                // the string length. The text is 18 characters: 0 to 14 is grey, up to and
                // including the character after the full-width comma, and 14 to 18 is the last
                // four characters, which form the link.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Starts the application form with the record id, page type and write id.
                        // The span keeps this setData call's record.
                        ApplyReCorrectionFragment.start(getContext(),data.id,data.pageType,data.writeId);
                    }
                }, 14, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBC14")), 14, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new UnderlineSpan(), 14, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                pigaiIng.setText(spannable);
                break;
            // All three re-correction statuses share one display, and their tap opens a different
            // start overload that shows the existing application.
            case "RECORRECT_PASS":
            case "RECORRECT_REFUSE":
            case "RECORRECTING":
                resultLin.setVisibility(VISIBLE);
                showPiGaiData(data);
                str = "您已提交复批申请，点击查看复批申请";
                spannable = new SpannableStringBuilder(str);
                // The text here is 17 characters: 0 to 9 is grey, through the full-width comma,
                // and 9 to 17 is the eight-character link.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ApplyReCorrectionFragment.start(getContext(),data.recorrectApplyTime,
                                data.questionReason,
                                data.correctStatus,data.refusalReason);
                    }
                }, 9, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBC14")), 9, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new UnderlineSpan(), 9, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                pigaiIng.setText(spannable);
                break;
            // The result block stays hidden from the reset above, so only the waiting message is
            // visible.
            case "CORRECTING":
                str = "正在批改中，请耐心等待";
                spannable = new SpannableStringBuilder(str);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBC14")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                pigaiIng.setText(spannable);
                break;
        }
    }
    /**
     * Sets the total score with a unit suffix and adds one scoring widget per criterion in the
     * fixed order TR, CC, LR, GRA, FC, PRO. A criterion is skipped when its rubric is null or its
     * score is empty.
     */
    private void showPiGaiData(CorrectRecordBean data){
        totalScoreTv.setText(data.totalScore+"分");
        // Clearing first keeps repeated setData calls from stacking duplicate criteria.
        detailLin.removeAllViews();
        if(data.trScoringRubric!=null&&!TextUtils.isEmpty(data.trScore)){
            WidgetPinFenView tr=new WidgetPinFenView(getContext());
            tr.setData("TR评分",data.trScoringRubric,data.trScore);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            // A 15 dp top margin, converted to pixels, separates each criterion from the line
            // above it.
            params.setMargins(0, ConvertUtils.dp2px(15),0,0);
            detailLin.addView(tr,params);
        }
        if(data.ccScoringRubric!=null&&!TextUtils.isEmpty(data.ccScore)){
            WidgetPinFenView cc=new WidgetPinFenView(getContext());
            cc.setData("CC评分",data.ccScoringRubric,data.ccScore);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ConvertUtils.dp2px(15),0,0);
            // Every criterion after TR adds a 1 px #eeeeee divider before itself. If TR is
            // skipped, the first shown criterion still gets a divider above it.
            View view=new View(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(Color.parseColor("#eeeeee"));
            detailLin.addView(view);
            detailLin.addView(cc,params);
        }
        if(data.lrScoringRubric!=null&&!TextUtils.isEmpty(data.lrScore)){
            WidgetPinFenView lr=new WidgetPinFenView(getContext());
            lr.setData("LR评分",data.lrScoringRubric,data.lrScore);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ConvertUtils.dp2px(15),0,0);
            View view=new View(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(Color.parseColor("#eeeeee"));
            detailLin.addView(view);
            detailLin.addView(lr,params);
        }
        if(data.graScoringRubric!=null&&!TextUtils.isEmpty(data.graScore)){
            WidgetPinFenView gra=new WidgetPinFenView(getContext());
            gra.setData("GRA评分",data.graScoringRubric,data.graScore);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ConvertUtils.dp2px(15),0,0);
            View view=new View(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(Color.parseColor("#eeeeee"));
            detailLin.addView(view);
            detailLin.addView(gra,params);
        }
        if(data.fcScoringRubric!=null&&!TextUtils.isEmpty(data.fcScore)){
            WidgetPinFenView fc=new WidgetPinFenView(getContext());
            fc.setData("FC评分",data.fcScoringRubric,data.fcScore);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ConvertUtils.dp2px(15),0,0);
            View view=new View(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(Color.parseColor("#eeeeee"));
            detailLin.addView(view);
            detailLin.addView(fc,params);
        }
        if(data.proScoringRubric!=null&&!TextUtils.isEmpty(data.proScore)){
            WidgetPinFenView pro=new WidgetPinFenView(getContext());
            pro.setData("PRO评分",data.proScoringRubric,data.proScore);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ConvertUtils.dp2px(15),0,0);
            View view=new View(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(Color.parseColor("#eeeeee"));
            detailLin.addView(view);
            detailLin.addView(pro,params);
        }
    }

    /**
     * The link is shown only when both the name and the URL are non-empty. The text and click
     * listener are set either way, but a hidden view cannot be tapped.
     */
    public void showWord(String wordName,String wordUrl) {
        if(TextUtils.isEmpty(wordName)||TextUtils.isEmpty(wordUrl)){
            wordTv.setVisibility(GONE);
        }else{
            wordTv.setVisibility(VISIBLE);
        }
        wordTv.setText("查看文档--"+wordName);
        wordTv.setOnClickListener(v -> {
            DocumentDetailActivity.start(getContext(),wordUrl );
        });
    }
}
