/*
 * UpdateChecker calls both methods on the main thread, always with 0 for which and level.
 */
package unnamed;

/**
 * Answers of a background job that a screen shows: an action such as a dialog, or a message.
 */
public interface DialogListener {

    void onDialogAction(int which);

    void showMessage(String msg, int level);
}
