/*
 * Lists the answers in a record as numbered lines, each showing the user's answer and then the
 * correct answer in green.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.home.util.SpanUtils;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicAnswerListBean;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

/**
 * 题目记录列表
 */
public class QuestionRecordDetailAdapter extends CommonAdapter<TopicAnswerListBean> {

    public QuestionRecordDetailAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TopicAnswerListBean item, int position) {
        // The number is the holder's layout position plus one, so the first row starts "1.". A
        // null userAnswer is left out; otherwise it is followed by four spaces. The green color is
        // set right after questionAnswer is appended.
        SpanUtils.with((TextView) holder.getView(R.id.d_word))
                .append(String.valueOf(holder.getLayoutPosition()+1)+".")
                .append(item.userAnswer==null?"":item.userAnswer+"    ")
                .append(item.questionAnswer)
                .setForegroundColor(Color.parseColor("#61CC44"))
                .create();
    }
}
