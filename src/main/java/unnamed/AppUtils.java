/*
 * Keeps a count of activities created but not yet destroyed, through lifecycle callbacks
 * registered on the Application; canGoBack reads that count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppUtils {

    private static int openActivities;

    /** Counts the app's open screens from the application's start on. */
    public static void init(Application application) {
        // Reset here, and called from MyApplication.onCreate before any activity exists, so the
        // count matches the open screens.
        openActivities = 0;
        application.registerActivityLifecycleCallbacks(activityCounter);
    }

    private static final Application.ActivityLifecycleCallbacks activityCounter = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            openActivities++;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            openActivities--;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    /** True where an earlier screen of the app is still open under the current one. */
    public static boolean canGoBack() {
        // Example: the launcher screen alone gives 1 and false; one more screen over it gives 2
        // and true; finishing that screen drops the count back to 1.
        return openActivities > 1;
    }
}
