/*
 * Shows one article's details and lets the user toggle its collected state and share a screenshot
 * of it. start() puts the article id in the intent, and initData passes it to the presenter, with
 * -1 if the extra is missing. The presenter's result comes back through showDetails, which renders
 * the title and HTML body and sets the collect icon from the fetched state. The collect and share
 * menu handlers either go through the presenter or act locally. The collect icon always mirrors
 * mCollectStatus.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.presenter.InstitutionDetailsPresenter;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

public class InstitutionDetailsActivity extends BaseActivity2<InstitutionDetailsPresenter> {

    /**
     * Intent key written by start() and read back in initData; both sides must use this same
     * constant.
     */
    private static final String EXTRA_ARTICLE_ID = "extra_article_id";
    @BindView(R.id.toolbar)
    TitleToolBar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    WebView mTvContent;
    @BindView(R.id.root_view)
    View rootView;
    /**
     * Cached in initData so the collect icon can be updated without another menu lookup; it is
     * null until then.
     */
    private MenuItem mItemKeep;
    /**
     * Local copy of the collected flag; showDetails sets it from the server, and showKeep flips
     * it.
     */
    private boolean mCollectStatus;

    public static void start(Context context, int articleId) {
        Intent intent = new Intent(context, InstitutionDetailsActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_institution_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the back area below the status bar.
        mToolbar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mToolbar.setMenu(R.menu.menu_article_details);
        // Must come after setMenu, because the item only exists once the menu has been inflated.
        mItemKeep = mToolbar.getTitleBar().getMenu().findItem(R.id.menu_keep);
        getP().sendInstitutionDetails(getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1));

    }

    @Override
    public InstitutionDetailsPresenter newP() {
        return new InstitutionDetailsPresenter();
    }

    public void showDetails(ArticleDetailsBean articleDetailsBean) {
        mTvTitle.setText(articleDetailsBean.articleTitle);
        // Builds the WebView data by placing the body in one paragraph after a style block that
        // justifies div and p text; for example, body "<b>x</b>" becomes the style block followed
        // by "<p><b>x</b></p>".
        String videoContent = "<style>div{text-align:justify;}p{text-align:justify;}</style><p>";
        String endTag = "</p>";
        String data = videoContent + articleDetailsBean.articleDetail + endTag;
        mTvContent.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
        mCollectStatus = articleDetailsBean.collectStatus;
        mItemKeep.setIcon(mCollectStatus ? R.mipmap.icon_collect_sel : R.mipmap.icon_collect);

    }

    public void sendCollect(MenuItem item) {
        getP().sendKeep();
    }

    public void showKeep() {
        // Inverts the cached flag instead of reading server state, so each call must match exactly
        // one completed keep toggle.
        mCollectStatus = !mCollectStatus;
        mItemKeep.setIcon(mCollectStatus ? R.mipmap.icon_collect_sel : R.mipmap.icon_collect);
    }

    public void sendShare(MenuItem item) {
        showShare();
    }

    public void showShare() {
        // 构建分享图
        ShareDialog shareDialog = new ShareDialog(context);

        // Enabling and building the drawing cache gives a bitmap of the root view as it is
        // currently rendered, which becomes the share image.
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap bitmap = rootView.getDrawingCache();
        shareDialog.setBp(bitmap);

        // 显示分享对话框
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(shareDialog)
                .show();
    }
}
