/*
 * Builds a plain-text send intent with the title as subject and wraps it in a chooser, so the user
 * picks the receiving app each time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

    /** Offers the text to other apps in a chooser titled with the title. */
    public static void share(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
