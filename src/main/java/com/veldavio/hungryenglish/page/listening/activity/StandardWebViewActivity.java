/*
 * Shows a fixed web page in a WebView with JavaScript on and caching off, and exposes a MyInter
 * object to the page's scripts under the name AndroidWebView.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.veldavio.hungryenglish.R;

import org.json.JSONArray;
import org.json.JSONException;

public class StandardWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_web_view);

        WebView webview = findViewById(R.id.Mywebview);
        WebSettings settings = webview.getSettings();

        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE loads the page from the network each time instead of from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.addJavascriptInterface(new MyInter(),"AndroidWebView");

        // Both overrides only call super, so loading behaves as with a plain WebViewClient and
        // links open inside this WebView.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

       String url = "https://webview-host.example/ielts_listening_4_1_1.html";
        webview.loadUrl(url);

    }

    class MyInter{
        /**
         * Page scripts call this through AndroidWebView on a WebView background thread. The answer
         * is only parsed as a JSON array; malformed input is caught and printed, so the script
         * sees no error.
         */
        @JavascriptInterface
        public void saveAnswer(String answer){
            try {
                new JSONArray(answer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
