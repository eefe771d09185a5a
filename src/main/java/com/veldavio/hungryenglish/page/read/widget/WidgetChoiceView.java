/*
 * Renders one choice question with one WidgetChoiceOptionItemView row per option and drives two
 * phases: answering, where taps select options and single-choice questions clear the previously
 * tapped option, and review, where rows are colored right or wrong against the bean's answers.
 * showQuestion must run first, because the review, restore and answer-collecting methods read
 * mChoiceBean and the itemViews it builds. showAnswerAnalysis records the selected indexes in
 * userAnswers before recoloring. hideAnswerAnalysis uses that record to put the selection back
 * when the view returns to answering mode.
 */
package com.veldavio.hungryenglish.page.read.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.NoLineCllikcSpan;
import com.veldavio.hungryenglish.page.translation.data.bean.OptionsBean;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetChoiceView extends FrameLayout {

    private TextView question;
    private LinearLayout optionList;

    /**
     * Option rows in display order, rebuilt by showQuestion; options skipped for empty text have
     * no row.
     */
    ArrayList<WidgetChoiceOptionItemView> itemViews = new ArrayList<>();
    /**
     * Last row tapped, whether the tap selected or deselected it; used only to clear the earlier
     * pick on single-choice questions.
     */
    private WidgetChoiceOptionItemView oldSelectView;

    private ChoiceViewBean mChoiceBean;

    /**
     * Indexes that were selected at the last showAnswerAnalysis; hideAnswerAnalysis uses them to
     * restore the selection.
     */
    private List<String> userAnswers = new ArrayList<>();

    public WidgetChoiceView(Context context) {
        super(context);
        init(context, null);
    }

    public WidgetChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WidgetChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.widget_choice_view, this);
        question = view.findViewById(R.id.q_question);
        optionList = view.findViewById(R.id.option_list);
    }

    public void showQuestion(ChoiceViewBean q) {
        this.mChoiceBean = q;
        question.setText(q.question);
        // Clearing both the layout and itemViews lets the view be reused for another question
        // without old rows being graded.
        optionList.removeAllViews();
        itemViews.clear();
        if (q.options != null) {
            for (OptionsBean option : q.options) {
                // Options with a null or empty sentence are skipped, so itemViews may hold fewer
                // rows than q.options.
                if (TextUtils.isEmpty(option.optionSentence)) {
                    continue;
                }
                WidgetChoiceOptionItemView optionItem = new WidgetChoiceOptionItemView(getContext());
                optionItem.setContent(option.optionNo, option.optionSentence);
                itemViews.add(optionItem);
                optionList.addView(optionItem);

                // By the time this runs, the row has already toggled and restyled itself; this
                // handler only enforces the single-choice rule.
                optionItem.setOptionClickListener((option_index, isSelect) -> {
                    if (q.isSingleChoice) {
                        if (oldSelectView != null) {
                            // Example: with A selected, tapping B selects B and then unselects A;
                            // tapping A again only deselects A, because it is the same row.
                            if (oldSelectView.isSelect && optionItem != oldSelectView) {
                                oldSelectView.setUnSelect();
                            }
                        }
                    }
                    oldSelectView = optionItem;
                });
            }
        }
    }

    JieXiClickListener jieXiClickListener;

    public void setClickJieXi(JieXiClickListener l) {
        this.jieXiClickListener = l;
    }

    /**
     * Passes the flag to each row's View clickable property, not to the row's clickAble field.
     */
    private void updateClickAble(boolean clickAble) {
        for (WidgetChoiceOptionItemView itemView : itemViews) {
            itemView.setClickable(clickAble);
        }
    }

    public void showAnswerAnalysis(boolean isJieXi) {
        updateClickAble(false);
        String q = mChoiceBean.question;
        if (isJieXi) {
            // LinkMovementMethod is needed for the clickable span on the label to receive taps.
            question.setMovementMethod(LinkMovementMethod.getInstance());
            // The question is followed by a line break and a four-character tappable label, and a
            // and b bracket exactly that label. Example: the question Why? (4 chars) plus the
            // 5-char separator gives a = 9 and b = 13.
            String jiexi = q + "  \n  ";
            SpannableString spannableString = new SpannableString(jiexi + "答案解析");
            int a = jiexi.length();
            int b = jiexi.length() + 4;
            spannableString.setSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(View view) {
                    if (jieXiClickListener != null) {
                        jieXiClickListener.onClick();
                    }
                }
            }, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB83F")), a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The label size is given in pixels, converted from 12 dp.
            spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(12)), a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//单位DIP
            question.setText(spannableString);
        } else {
            // Without the analysis link the plain question is shown, replacing any earlier label.
            question.setText(q);
        }
        checkAnswer();
    }

    /**
     * Grades each row by its index text. A selected row in answers turns right, a selected row not
     * in answers turns error, an unselected correct row turns right to reveal it, and an
     * unselected wrong row keeps its style. Example: with answers [B] and A picked, A shows error,
     * B shows right, and C and D are unchanged.
     */
    private void checkAnswer() {
        // Rebuilt from scratch so that only the selection at this grading is kept.
        userAnswers.clear();
        for (WidgetChoiceOptionItemView itemView : itemViews) {
            if (itemView.isSelect) {
                userAnswers.add(itemView.opIndex.getText().toString());
                if (mChoiceBean.answers.contains(itemView.opIndex.getText().toString())) {
                    itemView.setRight();
                } else {
                    itemView.setError();
                }
            } else {
                if (mChoiceBean.answers.contains(itemView.opIndex.getText().toString())) {
                    itemView.setRight();
                }
            }
        }
    }

    /**
     * 设置用户答案（一般回填）
     */
    public void setUserAnswer(List<String> options) {
        // Matches rows on index text; options must be non-null, and userAnswers and oldSelectView
        // are left unchanged.
        for (WidgetChoiceOptionItemView itemView : itemViews) {
            if (options.contains(itemView.opIndex.getText().toString())) {
                itemView.setSelect();
            } else {
                itemView.setUnSelect();
            }
        }
    }

    public void hideAnswerAnalysis() {
        updateClickAble(true);

        // Restoring the plain text removes the analysis label added during review.
        question.setText(mChoiceBean.question);

        // Clears the right and error styling from every row before reselecting.
        for (WidgetChoiceOptionItemView itemView : itemViews) {
            itemView.setUnSelect();
        }

        // If nothing was recorded, for example because showAnswerAnalysis was never called, every
        // row stays unselected.
        if (userAnswers != null && userAnswers.size() > 0) {
            for (WidgetChoiceOptionItemView itemView : itemViews) {
                if (userAnswers.contains(itemView.opIndex.getText().toString())) {
                    itemView.setSelect();
                }
            }
        }
    }


    /**
     * Builds new OptionsBean values from the text each row displays, in row order; the list is
     * empty when nothing is selected.
     */
    public List<OptionsBean> getUserAnswer() {
        List<OptionsBean> optionsBeans = new ArrayList<>();
        for (WidgetChoiceOptionItemView itemView : itemViews) {
            if (itemView.isSelect) {
                optionsBeans.add(new OptionsBean(itemView.opIndex.getText().toString(), itemView.opText.getText().toString()));
            }
        }
        return optionsBeans;
    }

    public interface JieXiClickListener {
        void onClick();
    }


    /**
     * Input for showQuestion. The answers hold option index strings that are compared with each
     * row's index text, so they must use the same labels as optionNo.
     */
    public static class ChoiceViewBean {
        public String question;
        public boolean isSingleChoice;//单选
        public List<OptionsBean> options;//选择项 A B C D
        public List<String> answers;//正确答案

        public ChoiceViewBean(String question, List<OptionsBean> options, List<String> answers, boolean isSingleChoice) {
            this.question = question;
            this.isSingleChoice = isSingleChoice;
            this.options = options;
            this.answers = answers;
        }
    }

}
