/*
 * Downloads and parses the version JSON on a new thread, compares its versionName through isNewer,
 * and posts the outcome to the main thread. There the listener is called and, for a newer version,
 * versionInfo is stored for getVersionInfo.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;
import com.zx.zhanjiangsuliaopingtai2016090100002.entity.VersionInfo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Fetches the version info at the config's updateUrl off the main thread and answers on the main
 * thread: onDialogAction(0) for a newer version than the running one, else a message.
 */
public class UpdateChecker {

    private final DialogListener listener;
    /**
     * Written only on the main thread and only for a newer version; it stays null until then and
     * keeps the last newer result through later checks.
     */
    private VersionInfo versionInfo;

    public UpdateChecker(DialogListener listener) {
        this.listener = listener;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void check() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                VersionInfo info = null;
                boolean newer = false;
                try (InputStream in = new URL(AppConfigHolder.getInstance().updateUrl).openStream()) {
                    info = new Gson().fromJson(new InputStreamReader(in, "UTF-8"), VersionInfo.class);
                    newer = isNewer(info.getVersionName(), com.beanu.arad.a.a.a_3.c());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or version-format error after info was set must still count as a
                    // failure, so info is cleared here.
                    info = null;
                }
                final VersionInfo fetched = info;
                final boolean newerVersion = newer;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fetched == null) {
                            listener.showMessage("检查更新失败，请稍后再试", 0);
                        } else if (newerVersion) {
                            versionInfo = fetched;
                            listener.onDialogAction(0);
                        } else {
                            listener.showMessage("已是最新版本", 0);
                        }
                    }
                });
            }
        }).start();
    }

    /** Compares the dotted versions number by number; a missing number counts as 0. */
    static boolean isNewer(String version, String current) {
        // Worked examples: "1.2" against "1.10" compares 2 with 10 and gives false; "1.0.1"
        // against "1.0" pads the second with 0 and gives true; "1.0" against "1.0.0" finds no
        // difference and gives false. A part that is not a whole number throws
        // NumberFormatException.
        String[] a = version.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
