/*
 * Builds a grouped list in which each group is a header label followed by composition items. mKeys
 * supplies the header texts and mValues supplies the matching child lists, with both indexed by
 * the same group position. A single haveHeader flag turns headers on or off for every group, and
 * footers are never shown. Each child row shows the title, a difficulty badge, a one-line summary
 * and a practice-status label.
 */
package com.veldavio.hungryenglish.page.write.adapter;

import android.content.Context;
import android.graphics.Color;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.BigListBean;
import com.valrovex.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.valrovex.common.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class BigCompositionFragmentAdapter extends GroupedRecyclerViewAdapter {

    /**
     * mKeys and mValues are parallel: group i takes its header from mKeys.get(i) and its children
     * from mValues.get(i).
     */
    List<String> mKeys;
    List<List<BigListBean.GreatCompositionsBean>> mValues;
    /**
     * This one flag applies to all groups, and it is false until setHaveHeader is called.
     */
    boolean haveHeader;

    public void setHaveHeader(boolean haveHeader) {
        this.haveHeader = haveHeader;
    }

    public BigCompositionFragmentAdapter(Context context, List<String> mKeys, List<List<BigListBean.GreatCompositionsBean>> mValues) {
        super(context);
        this.mKeys = mKeys;
        this.mValues = mValues;
    }

    @Override
    public int getGroupCount() {
        return mKeys == null ? 0 : mKeys.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null outer list or a null entry for the group counts as zero children, so the group
        // shows only its header.
        return mValues == null || mValues.get(groupPosition) == null ? 0 : mValues.get(groupPosition).size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return haveHeader;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_big_composition_fragment_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_big_composition_fragment;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.m_time, mKeys.get(groupPosition));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (mValues == null || mValues.get(groupPosition) == null) return;
        BigListBean.GreatCompositionsBean entity = mValues.get(groupPosition).get(childPosition);
        if (entity == null) return;
        // Builds the summary from practice count, exam time area, topic and category. For example,
        // practice count 12 with category A gives "12人练习过   <area>   <topic>  A类". A null field is
        // appended as the text "null".
        StringBuilder builder = new StringBuilder();
        builder.append(entity.practiceNum)
                .append("人练习过").append("   ")
                .append(entity.examTimeAreas).append("   ")
                .append(entity.topicName).append("  ")
                .append(entity.examCategory).append("类");
        // The difficulty badge takes its text, color and background from the bean. The status
        // reads "已练习" in #333333 when practiceStatus is true, otherwise "未练习" in #FFB83F.
        holder.setText(R.id.b_title, entity.title)
                .setTextColor(R.id.b_level, entity.getHardLevelColor())
                .setBackgroundRes(R.id.b_level, entity.getHardLevelDrawable())
                .setText(R.id.b_level, entity.getHardLevel())
                .setText(R.id.m_des, builder.toString())
                .setTextColor(R.id.b_state, Color.parseColor(entity.practiceStatus ? "#333333" : "#FFB83F"))
                .setText(R.id.b_state, entity.practiceStatus ? "已练习" : "未练习");

    }
}
