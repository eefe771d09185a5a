/*
 * Holds a fragment, one sentence, one of its questions, an int and a TextView, all fixed when the
 * listener is built. Each click passes them, together with the clicked view, to the fragment's
 * onSentenceQuestionClick, so one listener stays tied to one question.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.view.View;
import android.widget.TextView;

import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;

public final class ChangNanFragmentClickListener implements View.OnClickListener {
    public final ChangNanFragment fragment;
    public final SectionDetailBean.LongSentenceInfo.SentencesBean sentence;
    public final SectionDetailBean.LongSentenceInfo.SentencesBean.QuestionsBean question;
    public final int index;
    public final TextView textView;

    public ChangNanFragmentClickListener(ChangNanFragment changNanFragment, SectionDetailBean.LongSentenceInfo.SentencesBean sentencesBean, SectionDetailBean.LongSentenceInfo.SentencesBean.QuestionsBean questionsBean, int i, TextView textView) {
        this.fragment = changNanFragment;
        this.sentence = sentencesBean;
        this.question = questionsBean;
        this.index = i;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view comes last, after the held TextView, so the handler receives both.
        fragment.onSentenceQuestionClick(sentence, question, index, textView, view);
    }
}
