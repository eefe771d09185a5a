/*
 * Binds one section to each row: a practice result line, then title, practice count, average
 * correct rate, topic and subject type. CommonAdapter takes the list through the constructor and
 * calls convert once for each row it binds.
 */
package com.veldavio.hungryenglish.page.read.adapter;

import android.content.Context;
import android.graphics.Color;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.read.data.bean.JiJingListBean;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class JiJingFragmentAdapter extends CommonAdapter<JiJingListBean.SectionsBean> {

    public JiJingFragmentAdapter(Context context, int layoutId, List<JiJingListBean.SectionsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, JiJingListBean.SectionsBean sectionsBean, int position) {
        //是否做过题
        if (sectionsBean.practiceStatus == false) {
            // An unpractised section shows the not-practised label. Otherwise the row shows
            // correct answers over the total: correctNum 3 and questionNum 5 give 答对：3/5. Each
            // case sets its own text color, so a recycled row never keeps the other case's color.
            holder.setText(R.id.j_num, "未练习")
                    .setTextColor(R.id.j_num, Color.parseColor("#FFB83F"));
        } else {
            holder.setText(R.id.j_num, "答对：" + sectionsBean.correctNum + "/" + sectionsBean.questionNum)
                    .setTextColor(R.id.j_num, Color.parseColor("#333333"));
        }


        // Appending "" turns the field into a String. A null topicName or subject type therefore
        // shows as the text null instead of failing.
        holder.setText(R.id.j_title, sectionsBean.sectionTitle)
                .setText(R.id.j_lx_num, sectionsBean.practiceNum + "人练习过")
                .setText(R.id.j_right, "平均正确率：" + sectionsBean.correctRate + "%")
                .setText(R.id.j_type, sectionsBean.topicName + "")
                .setText(R.id.j_q_type, sectionsBean.getShowSubjectType() + "")
        ;

    }
}
