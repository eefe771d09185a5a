/*
 * Shows answer choices as rows. p_text holds the choice text, and the p_img marker is visible only
 * when that choice's isChoice flag is true. The constructor takes a raw List, so element types are
 * not checked there.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.XPopChoiceAnswerView;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class ChoiceAnswerAdapter extends CommonAdapter<XPopChoiceAnswerView.ChoiceAnswerBean> {

    public ChoiceAnswerAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, XPopChoiceAnswerView.ChoiceAnswerBean item, int position) {
        holder.setVisible(R.id.p_img,item.isChoice).
                setText(R.id.p_text,item.text);
    }
}
