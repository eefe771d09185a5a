/*
 * Fills one list row per mock exam record with its time and its Part 1 and Part 2/3 topic names.
 * The record's correction status then decides whether the row shows the apply-for-correction view
 * or a state label.
 */
package com.veldavio.hungryenglish.page.speak.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamListBean;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class MockExamFragmentAdapter extends CommonAdapter<MockExamListBean.MockExamsBean> {
    public MockExamFragmentAdapter(Context context, int layoutId, List<MockExamListBean.MockExamsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MockExamListBean.MockExamsBean dataBean, int position) {
        holder.setText(R.id.me_time,dataBean.createTime)
                .setText(R.id.me_part1,dataBean.part1TopicName)
                .setText(R.id.me_part2,dataBean.part23TopicName)
                .setOnClickListener(R.id.me_more,v->{

                });

        //申请批改
        TextView sqpg = (TextView) holder.getView(R.id.me_sqpg);
        TextView sqpgState = (TextView) holder.getView(R.id.me_sqpg_state);
        // Rows are reused, so both views are hidden first; otherwise a label shown for one exam
        // would stay on the next. The switch below makes at most one of them visible again.
        sqpg.setVisibility(View.GONE);
        sqpgState.setVisibility(View.GONE);
        // A switch on a null String throws NullPointerException, so a missing status becomes an
        // empty string. That value is also written back into the bean.
        if (TextUtils.isEmpty(dataBean.correctStatus)){
            dataBean.correctStatus="";
        }
        // Any status other than the two cases, including the empty string, takes the default
        // branch.
        switch (dataBean.correctStatus){
            default:     //未申请
                sqpg.setVisibility(View.VISIBLE);
                break;
            case "CORRECTING":  //等待老师批改
                sqpgState.setVisibility(View.VISIBLE);
                sqpgState.setText("批改中");
                sqpgState.setTextColor(Color.parseColor("#999999"));
                break;
            case "CORRECTED":  //老师已完成批改
                sqpgState.setVisibility(View.VISIBLE);
                // For example, a totalSoce of 7 shows as 7分 in the purple color.
                sqpgState.setText(dataBean.totalSoce+"分");
                sqpgState.setTextColor(Color.parseColor("#AF8EEB"));
                break;
        }
    }
}
