/*
 * Row adapter whose binding leaves each item's views exactly as the layout inflates them: the bind
 * override does not call super and sets nothing, and convert is empty.
 */
package com.veldavio.hungryenglish.page.course.adapter;

import android.content.Context;

import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class BookFragmentAdapter extends CommonAdapter {

    /**
     * The context, layout id and data list go unchanged to CommonAdapter.
     */
    public BookFragmentAdapter(Context context, int layoutId, List dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {

    }
}
