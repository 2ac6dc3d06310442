/*
 * Builds a screen of a horizontal progress bar above a WebView and loads the address from getUrl,
 * which subclasses override; the static helpers build service addresses that end with the config's
 * subsite code.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;

/**
 * Shows the page in the "url" extra, with a progress bar while it loads.
 */
public class ProgressWebViewActivity extends Activity {

    public static final String MOBILE_URL = "http://app.vendor.example/mobile.do";

    protected WebView webView;

    /** The address of a page of the service, for the query given and the config's subsite. */
    public static String pageUrl(String query) {
        // The query must already be encoded; for example pageUrl("act=search&keyword=a+b") gives
        // MOBILE_URL + "?act=search&keyword=a+b&subsiteCode=" + subsiteCode.
        return MOBILE_URL + "?" + query + "&subsiteCode=" + AppConfigHolder.getInstance().subsiteCode;
    }

    /**
     * For example, alias help gives the query act=sysConfigView&content=content&alias=help.
     */
    public static String sysConfigUrl(String alias) {
        return pageUrl("act=sysConfigView&content=content&alias=" + alias);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        webView = new WebView(this);
        root.addView(progressBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when a new page reports
                // lower progress.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getUrl();
        // A null address leaves the view empty, so a subclass can load a page later through
        // webView.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
