/*
 * Opens for one article id passed in by start(). initData hands that id to the presenter's
 * sendSynonymsDetails, and showDetails sets the title and renders the article body as HTML in a
 * WebView.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.presenter.SynonymsDetailsPresenter;
import com.valrovex.common.base.BaseActivity2;

/** 近义词详情: one synonym-discrimination article, its title and HTML body. */
public class SynonymsDetailsActivity extends BaseActivity2<SynonymsDetailsPresenter> {

    private static final String EXTRA_ARTICLE_ID = "extra_article_id";

    public static void start(Activity activity, int articleId) {
        Intent intent = new Intent(activity, SynonymsDetailsActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_synonyms_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is -1 when the Intent carries no extra.
        getP().sendSynonymsDetails(getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1));
    }

    @Override
    public SynonymsDetailsPresenter newP() {
        return new SynonymsDetailsPresenter();
    }

    public void showDetails(ArticleDetailsBean bean) {
        ((TextView) findViewById(R.id.tv_title)).setText(bean.articleTitle);
        // The body goes inside a paragraph after a style block that justifies div and p text; it
        // is concatenated as is, so the body's own HTML tags render.
        String data = "<style>div{text-align:justify;}p{text-align:justify;}</style><p>" + bean.articleDetail + "</p>";
        ((WebView) findViewById(R.id.tv_content)).loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
    }
}
