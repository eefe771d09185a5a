/*
 * Fills one row of the layout passed at construction for each grammar FAQ entry: question as
 * title, answer as content, read and like counts on one line, and R.id._yf hidden on every row.
 */
package com.veldavio.hungryenglish.page.question_answer.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarListBean;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class GrammarQAFragmentAdapter extends CommonAdapter<GrammarListBean.DataListBean> {
    public GrammarQAFragmentAdapter(Context mContext, int layoutResId, List<GrammarListBean.DataListBean> mData) {
        super(mContext, layoutResId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, GrammarListBean.DataListBean bean, int position) {
        // For readNum 12 and likeNum 3 the line reads "12阅读  3点赞  ", with two spaces after each
        // label.
        String readNum = bean.readNum + "阅读  ";
        readNum += bean.likeNum + "点赞  ";

        holder.setVisible(R.id._yf,false)
                .setText(R.id.item_title, bean.question)
                .setText(R.id.read_num, readNum)
                .setText(R.id.item_content, bean.answer);
    }
}
