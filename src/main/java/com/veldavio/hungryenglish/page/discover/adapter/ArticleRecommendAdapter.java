/*
 * Binds recommended articles into list rows: each row shows the title, publish time, read count
 * and like count. Each field is written unchanged into its text view through the holder's chained
 * setText calls.
 */
package com.veldavio.hungryenglish.page.discover.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleListBean;

import java.util.List;

public class ArticleRecommendAdapter extends BaseQuickAdapter<ArticleListBean.ArticleBean.ArticlesBean, BaseViewHolder> {


    public ArticleRecommendAdapter(@Nullable List<ArticleListBean.ArticleBean.ArticlesBean> data) {
        super(R.layout.item_essence_article_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleListBean.ArticleBean.ArticlesBean item) {

        // All four values go into setText with no formatting, so each bean field must already hold
        // the exact text to display.
        helper.setText(R.id.tv_essence_article_title, item.articleTitle)
                .setText(R.id.tv_essence_article_date, item.publishTime)
                .setText(R.id.tv_essence_article_message_number, item.readNum)
                .setText(R.id.tv_essence_article_like_number, item.likeNum);

    }
}
