/*
 * Binds rows that switch between two text variants by list position. The bind override does not
 * call super and applies only the parity-based visibility, so convert is not used for data.
 */
package com.veldavio.hungryenglish.page.course.adapter;

import android.content.Context;
import android.view.View;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class ClassFragmentAdapter extends CommonAdapter {

    public ClassFragmentAdapter(Context context, int layoutId, List dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even positions show tvContent1 with its tag; odd positions show tvContent. For example,
        // position 4 shows the tag variant and position 5 the plain one. Each branch sets all
        // three views because holders are recycled. INVISIBLE rather than GONE keeps the hidden
        // views' space, so row height does not change.
        if (position % 2 == 0) {
            holder.getView(R.id.tvContent).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tvContent1).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvContent1Tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tvContent).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvContent1).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tvContent1Tag).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {

    }
}
