/*
 * A page in the app's title-bar frame that fills itself with a WebView loading the help alias;
 * unlike the activity version it has no progress bar.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zx.zhanjiangsuliaopingtai2016090100002.R;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.ProgressWebViewActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.core.MyFragment;

/**
 * The help page of the service.
 */
public class MoreHelpFragment extends MyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, following a link would leave the app for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ProgressWebViewActivity.sysConfigUrl("help"));
        return webView;
    }

    @Override
    protected String getTitle() {
        // The title comes from the nav_indexO string resource, and MyFragment writes it into the
        // host's title bar.
        return getResources().getString(R.string.nav_indexO);
    }
}
