/*
 * Renders each choice question in a WidgetChoiceView row. It shows or hides the answer analysis
 * according to one adapter-wide showAnswer flag.
 */
package com.veldavio.hungryenglish.page.read.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.read.widget.WidgetChoiceView;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class ReadYuanWenFragmentAdapter extends CommonAdapter<WidgetChoiceView.ChoiceViewBean> {
    public ReadYuanWenFragmentAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    /**
     * Read only during convert, so rows already bound keep their old analysis state until they are
     * rebound, for example after a data-set change notification.
     */
    public boolean showAnswer = false;

    @Override
    protected void convert(ViewHolder holder, WidgetChoiceView.ChoiceViewBean choiceViewBean, int position) {
        WidgetChoiceView widgetChoiceView = (WidgetChoiceView) holder.getView(R.id.choice_view);
        widgetChoiceView.showQuestion(choiceViewBean);




        // Both branches run on every bind, so a recycled view never carries the previous row's
        // analysis visibility.
        if (showAnswer) {
            widgetChoiceView.showAnswerAnalysis(false);
        } else {
            widgetChoiceView.hideAnswerAnalysis();
        }

        //解析
        widgetChoiceView.setClickJieXi(()->{
            ListenPopHelper.showQuestionAnalysis("","","","","");
        });

    }
}
