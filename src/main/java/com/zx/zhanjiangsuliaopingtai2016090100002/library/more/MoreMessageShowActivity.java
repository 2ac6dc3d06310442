/*
 * Displays one string extra in a padded TextView; the autolink mask turns web addresses, e-mail
 * addresses and phone numbers in it into tappable links.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Shows the text that a scan or a shake brought, under the extra "result".
 */
public class MoreMessageShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setPadding(32, 32, 32, 32);
        textView.setTextSize(16);
        textView.setAutoLinkMask(Linkify.ALL);
        // With no "result" extra the view simply shows no text.
        textView.setText(getIntent().getStringExtra("result"));
        setContentView(textView);
    }
}
