/*
 * Fills each story list row with only the story title, which goes into the p_title text view.
 */
package com.veldavio.hungryenglish.page.speak.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryListBean;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class StoryFragmentAdapter extends CommonAdapter<StoryListBean> {
    public StoryFragmentAdapter(Context context, int layoutId, List<StoryListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StoryListBean dataBean, int position) {
        // storyTitle is the only bean field this adapter reads.
        holder.setText(R.id.p_title,dataBean.storyTitle);
    }
}
