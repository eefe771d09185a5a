/*
 * Lists answer attempts, each row showing when it was answered and its correct rate as a
 * percentage.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.UserAnswer;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.List;

public class QuestionRecordAdapter extends CommonAdapter<UserAnswer> {

    public QuestionRecordAdapter(Context context, int layoutId, List<UserAnswer> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserAnswer item, int position) {
        // correctRate is multiplied by 100 as a decimal string and formatted to two places, so 0.5
        // prints "正确率:50.00%". The doubled %% yields a literal percent sign.
        String s = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.correctRate), "100"));
        holder.setText(R.id.m_time,item.answerTime)
                .setText(R.id.m_right,String.format("正确率:%s%%",s));
    }
}
