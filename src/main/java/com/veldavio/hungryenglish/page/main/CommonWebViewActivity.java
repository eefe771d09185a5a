/*
 * Shows the title extra in the title bar and loads the url extra with JavaScript enabled;
 * makeIntent sets both extras. A plain WebViewClient keeps link navigation inside the view. Both
 * the title bar's back button and the system back step through the page history before the screen
 * closes. The screen has no presenter.
 */
package com.veldavio.hungryenglish.page.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.base.BaseActivity2;

/**
 * In-app web page with a title bar: shows the "url" extra under the "title" extra. Links open in
 * the same view, and back goes back in its history before closing the screen.
 */
public class CommonWebViewActivity extends BaseActivity2 {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.my_title)
    TextView titleView;

    /**
     * Builds the launching intent using the same keys that initData reads, so a caller that skips
     * this must use "title" and "url".
     */
    public static Intent makeIntent(Context context, String title, String url) {
        return new Intent(context, CommonWebViewActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url);
    }

    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a client keeps tapped links loading in this view rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

    @OnClick(R.id.my_back)
    public void clickMethod(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Each back press goes one page back while there is history; only on the first page does
        // it close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
