/*
 * Lists article titles as rows separated by a divider line, with no divider after the last row.
 */
package com.veldavio.hungryenglish.page.discover.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;

import java.util.List;

public class InstitutionAdapter extends BaseQuickAdapter<ArticleDetailsBean, BaseViewHolder> {

    public InstitutionAdapter(List<ArticleDetailsBean> data) {
        super(R.layout.recycle_item_institution_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleDetailsBean data) {
        holder.setText(R.id.tv_title, data.articleTitle);

        // The row whose position equals the last data index hides v_line; every other row shows
        // it, because recycled holders keep their old visibility.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setGone(R.id.v_line, true);
        } else {
            holder.setGone(R.id.v_line, false);
        }
    }
}
