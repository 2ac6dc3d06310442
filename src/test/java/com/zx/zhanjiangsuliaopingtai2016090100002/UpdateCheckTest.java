/*
 * Tests the update check behind the More page's textView_1 row. checkAgainst points
 * AppConfigHolder's updateUrl at a local server answering a JSON body, or at a stopped one, taps
 * the row, and waits until a dialog or a toast appears. A newer versionName must give a dialog
 * whose positive button starts a view intent for the download. An equal version or a failed fetch
 * must give a toast and no dialog.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.HomeIntentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** Taps 检查更新 with the update address answering the body, or stopped where it is null. */
    private static HomeIntentActivity checkAgainst(String body) throws Exception {
        // For null the body does not matter, since the server is stopped before the tap.
        HttpServer server = Screens.serve(body == null ? "" : body);
        AppConfigHolder.getInstance().updateUrl = Screens.address(server);
        if (body == null) {
            server.stop(0);
        }
        try {
            HomeIntentActivity more = Screens.launch();
            more.findViewById(R.id.textView_1).performClick();
            // Either outcome ends the wait, because which one appears is what each test checks.
            Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null || ShadowToast.getTextOfLatestToast() != null);
            return more;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void newerVersionShowsTheDialogWhoseButtonOpensTheDownload() throws Exception {
        HomeIntentActivity more = checkAgainst("{\"versionName\": \"1.0.10\", \"description\": \"修复了已知问题\"}");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        // The title is the fixed prefix followed by the server's versionName, here 1.0.10.
        assertEquals("发现新版本：1.0.10", shadow.getTitle().toString());
        assertEquals("修复了已知问题", shadow.getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The download address is not in the server's answer, so it comes from the app itself.
        assertEquals("http://app.vendor.example/download/app.apk", view.getDataString());
    }

    @Test
    public void sameVersionOrFailedFetchTellsTheUser() throws Exception {
        // compared number by number: 1.0 is the running 1.0.0
        checkAgainst("{\"versionName\": \"1.0\", \"description\": \"\"}");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Without the reset, the first check's toast would still be the latest and the wait in
        // checkAgainst would end at once.
        ShadowToast.reset();
        checkAgainst(null);
        assertEquals("检查更新失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
