/*
 * Gson fills both fields from the JSON at updateUrl; a missing key makes its getter return null,
 * and a null versionName makes UpdateChecker report a failed check.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.entity;

/**
 * What the update address sends: the newest version's name and what is new in it.
 */
public class VersionInfo {

    private String versionName;
    private String description;

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }
}
