/*
 * Sets the slide-in and fade-out animations; call it right after startActivity so the platform
 * applies them to that transition.
 */
package unnamed;

import android.app.Activity;

public class ActivityTransition {

    /** The animation of a screen that opens over this activity. */
    public static void apply(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
}
