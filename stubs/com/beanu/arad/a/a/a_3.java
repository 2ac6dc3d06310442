// Stand-in for a helper of the Arad library, which no registry serves: only the member that the
// app calls, c(), which gives the running app's versionName from its package info.
package com.beanu.arad.a.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

public class a_3 {

    public static String c() {
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
