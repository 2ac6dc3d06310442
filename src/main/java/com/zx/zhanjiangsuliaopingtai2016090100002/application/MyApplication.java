/*
 * At process start, installs the activity counter of AppUtils and loads assets/config.json into
 * AppConfigHolder, so both are ready before any screen is created.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.application;

import android.app.Application;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import unnamed.AppUtils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        try (Reader json = new InputStreamReader(getAssets().open("config.json"), "UTF-8")) {
            AppConfigHolder.load(json);
        } catch (IOException e) {
            // Without the config every screen that reads it would fail, so a read error stops the
            // app at once.
            throw new IllegalStateException("assets/config.json can't be read", e);
        }
    }
}
