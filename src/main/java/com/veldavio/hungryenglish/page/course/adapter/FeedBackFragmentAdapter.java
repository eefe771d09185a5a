/*
 * Row adapter with no binding logic: the bind override does not call super and sets nothing, and
 * convert is empty, so rows show the layout as inflated.
 */
package com.veldavio.hungryenglish.page.course.adapter;

import android.content.Context;

import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class FeedBackFragmentAdapter extends CommonAdapter {

    /**
     * The arguments go unchanged to CommonAdapter.
     */
    public FeedBackFragmentAdapter(Context context, int layoutId, List dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {

    }
}
