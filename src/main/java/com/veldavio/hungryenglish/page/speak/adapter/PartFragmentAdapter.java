/*
 * Fills a speaking topic list row with its title, question, practice count and new marker. The
 * practice status text and its color both come from SpeakHelper, based on practiceStatus. The page
 * type given to the constructor changes the row layout.
 */
package com.veldavio.hungryenglish.page.speak.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.data.bean.PartListBean;
import com.veldavio.hungryenglish.page.speak.util.SpeakHelper;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.List;

public class PartFragmentAdapter extends CommonAdapter<PartListBean> {
    String pageType;

    public PartFragmentAdapter(Context context, int layoutId, List<PartListBean> datas, String data) {
        super(context, layoutId, datas);
        this.pageType = data;
    }

    @Override
    protected void convert(ViewHolder holder, PartListBean dataBean, int position) {
        holder.setText(R.id.p_title, dataBean.topicName)
                .setText(R.id.p_num, dataBean.practiceNum + "人练习过")
                .setVisible(R.id.p_is_new, dataBean.isNewStatus())
                .setText(R.id.p_state, SpeakHelper.getShowPracticeStatus(dataBean.practiceStatus))
                .setText(R.id.timu, dataBean.question)
                .setTextColor(R.id.p_state, SpeakHelper.getShowStatusColor(dataBean.practiceStatus));

        // Calling equals on the constant sends a null pageType to the else branch, and the match
        // is exact and case-sensitive. Both branches set the count's visibility and the title
        // padding, so reused rows are reset. Only PART1 shows the count and keeps 65dp, converted
        // to pixels, clear to the right of the title.
        if ("PART1".equals(pageType)) {
            holder.setVisible(R.id.p_num, true);
            holder.setVisible(R.id.p_state, true);
            holder.getView(R.id.title_lay).setPadding(0, 0, ConvertUtils.dp2px(65.0F), 0);
        } else {
            holder.setVisible(R.id.p_num, false);
            holder.setVisible(R.id.p_state, true);
            holder.getView(R.id.title_lay).setPadding(0, 0, 0, 0);
        }
    }
}
