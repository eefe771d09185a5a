/*
 * About screen: pushes the title bar's back area below the status bar, sets the title and loads a
 * fixed page address in the WebView.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.AboutPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

/**
 * 关于我们: the about page in a WebView.
 */
public class AboutActivity extends BaseActivity2<AboutPresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the back area from sitting under the
        // status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mBar.setCenterTitle("关于我们");
        mWebview.loadUrl("http://www.site.example/aboutUs");
    }

    @Override
    public AboutPresenter newP() {
        return new AboutPresenter();
    }
}
