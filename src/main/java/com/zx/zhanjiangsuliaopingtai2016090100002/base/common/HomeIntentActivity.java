/*
 * Picks a page class name, from the intent or from the config's first page through
 * FragmentClassTable, and adds a new instance of that class to the content frame.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.base.common;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zx.zhanjiangsuliaopingtai2016090100002.R;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;

import unnamed.FragmentClassTable;

/**
 * Hosts the page named by the "className" extra or, started without it, the first page of the
 * config.
 */
public class HomeIntentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_intent_activity);
        // On recreation the fragment manager restores the page itself; adding it again would put a
        // second copy on top.
        if (savedInstanceState == null) {
            String className = getIntent().getStringExtra("className");
            if (className == null) {
                className = FragmentClassTable.getFragmentClass(AppConfigHolder.getInstance().firstPageId).getName();
            }
            // Fragment.instantiate needs the named class to have a public no-argument constructor.
            getFragmentManager().beginTransaction()
                    .add(R.id.content_frame, Fragment.instantiate(this, className)).commit();
        }
    }
}
