/*
 * Renders a flat list of compositions, one row per bean, using the layout id the caller passes in.
 * Each row shows the title, how many people practised it, and whether it has been practised, with
 * a color that follows the status.
 */
package com.veldavio.hungryenglish.page.write.adapter;

import android.content.Context;
import android.graphics.Color;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeListBean;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class ShenTiExamListFragmentAdapter extends CommonAdapter<PracticeListBean.CompositionsBean> {

    public ShenTiExamListFragmentAdapter(Context context, int layoutId, List<PracticeListBean.CompositionsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PracticeListBean.CompositionsBean entity, int position) {
        // A null bean leaves the row unbound.
        if (entity == null) return;
        StringBuilder builder = new StringBuilder();
        // With practiceNum 5 the count label reads "5人练习过" followed by three spaces.
        builder.append(entity.practiceNum)
                .append("人练习过").append("   ");
        // A practised item shows "已练习" in #333333, and an unpractised one shows "未练习" in #FFB83F.
        holder.setText(R.id.b_title, entity.title)
                .setText(R.id.m_num, builder.toString())
                .setTextColor(R.id.b_state, Color.parseColor(entity.practiceStatus ? "#333333" : "#FFB83F"))
                .setText(R.id.b_state, entity.practiceStatus ? "已练习" : "未练习");

    }

}
