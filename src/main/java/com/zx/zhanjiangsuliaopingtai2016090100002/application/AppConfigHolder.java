/*
 * Holds the app-wide settings that Gson builds from a JSON reader; load must run before
 * getInstance is used, since getInstance returns null until then.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.application;

import com.google.gson.Gson;
import com.zx.zhanjiangsuliaopingtai2016090100002.entity.Config;
import com.zx.zhanjiangsuliaopingtai2016090100002.entity.ModuleConfig;

import java.io.Reader;

/**
 * The app's settings, read from assets/config.json when the application starts.
 */
public class AppConfigHolder {

    /**
     * Static, so Gson skips it when reading the JSON; each call to load replaces it with a fresh
     * object.
     */
    private static AppConfigHolder instance;

    public ModuleConfig moduleConfig;
    public Config config;
    public String downloadUrl;
    public String subsiteCode;
    public String updateUrl;
    public String shakeUrl;
    // index into FragmentClassTable of the page that the launcher opens
    public int firstPageId;

    public static AppConfigHolder getInstance() {
        return instance;
    }

    public static void load(Reader json) {
        instance = new Gson().fromJson(json, AppConfigHolder.class);
    }
}
