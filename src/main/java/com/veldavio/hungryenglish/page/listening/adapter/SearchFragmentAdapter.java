/*
 * Holds a list of strings for a recycler view. convert binds nothing, so each row shows its layout
 * as inflated.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;

import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class SearchFragmentAdapter extends CommonAdapter<String> {

    public SearchFragmentAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {

    }
}
