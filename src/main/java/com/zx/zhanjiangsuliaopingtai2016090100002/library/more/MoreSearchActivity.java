/*
 * A one-row screen with a keyword field and a button that opens ProgressWebViewActivity on the
 * service's search page.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.ProgressWebViewActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import unnamed.ToastUtils;

/**
 * Takes a keyword and opens the service's results page for it.
 */
public class MoreSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText keywordEdit = new EditText(this);
        keywordEdit.setHint("请输入关键字");
        Button searchButton = new Button(this);
        searchButton.setText("搜索");
        LinearLayout root = new LinearLayout(this);
        // Width 0 with weight 1 lets the field take all the space the button leaves.
        root.addView(keywordEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(searchButton);
        setContentView(root);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a keyword of only spaces counts as empty and gets the hint toast
                // instead of a search.
                String keyword = keywordEdit.getText().toString().trim();
                if (keyword.isEmpty()) {
                    ToastUtils.show(MoreSearchActivity.this, "请输入关键字");
                    return;
                }
                // The address reaches the generic web screen through its url extra, which that
                // screen's getUrl reads.
                Intent intent = new Intent(MoreSearchActivity.this, ProgressWebViewActivity.class);
                // Form encoding keeps the keyword from breaking the query: "a b&c" becomes
                // "a+b%26c", so the server sees a single keyword parameter.
                intent.putExtra("url", ProgressWebViewActivity.pageUrl(
                        "act=search&keyword=" + URLEncoder.encode(keyword, StandardCharsets.UTF_8)));
                startActivity(intent);
            }
        });
    }
}
