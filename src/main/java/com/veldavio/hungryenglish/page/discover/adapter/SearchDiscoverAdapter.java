/*
 * Shows search results as plain rows that contain only each article's title.
 */
package com.veldavio.hungryenglish.page.discover.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;

import java.util.List;

public class SearchDiscoverAdapter extends BaseQuickAdapter<ArticleDetailsBean, BaseViewHolder> {

    public SearchDiscoverAdapter(List<ArticleDetailsBean> data) {
        // Uses the same child row layout as ArticleSynonymAdapter, so the title goes into
        // tv_value.
        super(R.layout.recycle_item_synonym_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleDetailsBean data) {
        holder.setText(R.id.tv_value, data.articleTitle);
    }
}
