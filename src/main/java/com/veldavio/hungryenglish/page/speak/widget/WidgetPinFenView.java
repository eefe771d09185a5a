/*
 * Shows a title, a score and a list of scoring rules, each drawn as a bold rule line followed by
 * its analysis line inside pf_lin. setData stores the values and calls realShowData, which
 * rebuilds the rule rows from the stored fields. show also renders once during construction, so
 * the title and score text start as the string null.
 */
package com.veldavio.hungryenglish.page.speak.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.data.bean.ScoringRubricBean;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetPinFenView extends FrameLayout {

    private TextView scoreTv;
    private LinearLayout pfLin;
    private TextView titleTv;
    /**
     * Tracks the rows this view added, so a re-render removes only those and leaves any children
     * the layout already had in pf_lin.
     */
    private final List<View> rubricRows = new ArrayList<>();

    public WidgetPinFenView(@NonNull Context context) {
        super(context);
        show(context, null);
    }

    public WidgetPinFenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WidgetPinFenView(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }


    private void show(Context context, AttributeSet attrs) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.widget_pin_fen_view, this, true);
        scoreTv = view.findViewById(R.id.score_tv);
        pfLin = view.findViewById(R.id.pf_lin);
        titleTv=view.findViewById(R.id.tv_tr);

        // Renders the still-unset fields once, right after the views are bound.
        realShowData();
    }


    private void realShowData() {

        // Concatenation turns a null title or score into the text null rather than throwing.
        titleTv.setText(title+"");
        scoreTv.setText(score + "");

        // Removing the old rows first keeps repeated setData calls from stacking duplicate rows.
        for (View row : rubricRows) pfLin.removeView(row);
        rubricRows.clear();
        if(scoringRubricBeans!=null){
            for (ScoringRubricBean bean :scoringRubricBeans){
                // Null entries in the list are skipped.
                if(bean==null)continue;
                TextView tex_r=new TextView(getContext());
                tex_r.setText(bean.scoreRule+"");
                tex_r.setTextColor(Color.parseColor("#ff333333"));
                tex_r.setTextSize(14);
                tex_r.getPaint().setFakeBoldText(true);
                if(bean.chooseStatus){
                    // A chosen rule gets the check icon at the end edge of its line.
                    tex_r.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.top_choose_check,0);
                }
                tex_r.setCompoundDrawablePadding(20);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0,0,0);
                pfLin.addView(tex_r,layoutParams);
                rubricRows.add(tex_r);

                TextView tex_a_text=new TextView(getContext());
                tex_a_text.setText(bean.analysis);
                tex_a_text.setTextColor(Color.parseColor("#ff666666"));
                tex_a_text.setTextSize(14);
                LinearLayout.LayoutParams layoutParamsAna=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Analysis lines get a 3dp top and 4dp bottom margin, converted to pixels.
                layoutParamsAna.setMargins(0,ConvertUtils.dp2px(3),0,ConvertUtils.dp2px(4));
                pfLin.addView(tex_a_text,layoutParamsAna);
                rubricRows.add(tex_a_text);
            }

        }
    }

    /**
     * These hold the values from the last setData. The list is stored, not copied, so later
     * changes to the caller's list show up on the next render.
     */
    List<ScoringRubricBean>scoringRubricBeans;
    String score;
    String title;


    public void setData(String title, List<ScoringRubricBean> scoringRubricBeans,String score) {
        this.scoringRubricBeans=scoringRubricBeans;
        this.score=score;
        this.title=title;
        // Skips rendering if the views are not bound yet; the render in show covers that case.
        if(scoreTv==null)return;
        realShowData();

    }
}
