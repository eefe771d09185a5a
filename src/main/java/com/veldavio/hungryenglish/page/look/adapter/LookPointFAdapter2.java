/*
 * Grouped list adapter in which each LookPointFBean2 becomes a header showing groupName, followed
 * by one row per entry in its opinons list showing that entry's opinionTitle. No group has a
 * footer.
 */
package com.veldavio.hungryenglish.page.look.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean2;
import com.valrovex.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.valrovex.common.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class LookPointFAdapter2 extends GroupedRecyclerViewAdapter {

    List<LookPointFBean2>datas;

    public LookPointFAdapter2(Context mContext, List<LookPointFBean2> datas) {
        super(mContext);
        this.datas = datas;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null opinons list counts as zero children, so such a group shows only
        // its header.
        return datas.get(groupPosition)!=null&&datas.get(groupPosition).opinons!=null? datas.get(groupPosition).opinons.size() : 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // A null group gets empty header text instead of failing.
        holder.setText(R.id.tv,datas.get(groupPosition)!=null? datas.get(groupPosition).groupName : "");
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,int childPosition) {
        // These lookups have no null checks; they stay in range because getChildrenCount reports
        // zero children for null groups or null lists.
        holder.setText(R.id.tv_name,datas.get(groupPosition).opinons.get(childPosition).opinionTitle);
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.recycle_item_f_look_point;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Zero is not a real layout; it pairs with hasFooter returning false for every group.
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.fragment_look_point_group_head;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
