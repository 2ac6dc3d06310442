/*
 * Drives the More page's scan and shake rows end to end under Robolectric. Each click makes the
 * page start a screen for a result, and the test starts that screen from the captured intent and
 * acts on it. It then hands the screen's result code and intent back to the page, which must open
 * MoreMessageShowActivity showing the text. Scanning types into the CaptureActivity stub. Shaking
 * sends a fake accelerometer event, and the message is fetched from a local HttpServer whose
 * address is first written into AppConfigHolder's shakeUrl.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.sun.net.httpserver.HttpServer;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.HomeIntentActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreMessageShowActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreShakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class ScanShakeTest {

    /** Hands the screen's result back to the More page and reads what the message screen shows. */
    private static String shownResult(HomeIntentActivity more, ShadowActivity.IntentForResult request,
            Activity answering) {
        // receiveResult finds the request that was started with this intent and calls the page's
        // onActivityResult with that request's code, so the page sees the same request code it
        // used.
        shadowOf(more).receiveResult(request.intent, shadowOf(answering).getResultCode(),
                shadowOf(answering).getResultIntent());
        // startNext fails unless the page's next started activity is the message screen.
        MoreMessageShowActivity message = Screens.startNext(more, MoreMessageShowActivity.class);
        // The message screen's content view must itself be a TextView.
        return ((TextView) Screens.content(message)).getText().toString();
    }

    @Test
    public void scannedTextIsShown() {
        HomeIntentActivity more = Screens.launch();
        // Both codes go through the same page in turn, a link and then non-ASCII text. Each pass
        // takes its own started request, so the second pass checks that a repeated scan still
        // works.
        for (String code : new String[] { "http://app.vendor.example/p/1", "第二个码" }) {
            more.findViewById(R.id.more_scan_relativelayout).performClick();
            ShadowActivity.IntentForResult request = shadowOf(more).getNextStartedActivityForResult();
            assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
            CaptureActivity capture = Screens.start(CaptureActivity.class, request.intent);
            // Child 0 is the stub's EditText and child 1 its button, in the order the stub adds
            // them.
            ViewGroup root = (ViewGroup) Screens.content(capture);
            ((EditText) root.getChildAt(0)).setText(code);
            root.getChildAt(1).performClick();

            // The stub's button calls finish right after setResult.
            assertTrue(capture.isFinishing());
            assertEquals(code, shownResult(more, request, capture));
        }
    }

    private static void shake(MoreShakeActivity activity) {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The event goes to every listener registered on this SensorManager, so it reaches the
        // screen only if the screen registered one while Screens.start set it up. The values are
        // x, y and z.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] { 25f, 9.8f, 3f }).build());
    }

    private static ShadowActivity.IntentForResult openShake(HomeIntentActivity more) {
        // Robolectric's SensorManager reports no sensors until one is added, so the accelerometer
        // is added before the click. The click is what opens the shake screen.
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        more.findViewById(R.id.more_shake_relativelayout).performClick();
        return shadowOf(more).getNextStartedActivityForResult();
    }

    @Test
    public void shakeFetchesTheMessageAndItIsShown() throws Exception {
        // The body is compared word for word with what the message screen shows.
        HttpServer server = Screens.serve("摇到了：http://app.vendor.example/prize");
        try {
            AppConfigHolder.getInstance().shakeUrl = Screens.address(server);
            HomeIntentActivity more = Screens.launch();
            ShadowActivity.IntentForResult request = openShake(more);
            MoreShakeActivity shakeScreen = Screens.start(MoreShakeActivity.class, request.intent);

            shake(shakeScreen);
            // The fetch answers on another thread, so the main looper is run until the screen
            // finishes, for at most about five seconds.
            Screens.idleUntil(shakeScreen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(shakeScreen).getResultCode());
            assertEquals("摇到了：http://app.vendor.example/prize", shownResult(more, request, shakeScreen));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void failedShakeFetchSaysSoAndWaitsForAnotherShake() throws Exception {
        // The server only claims a free port and is stopped at once, so shakeUrl points where
        // nothing listens and the fetch fails.
        HttpServer server = Screens.serve("");
        AppConfigHolder.getInstance().shakeUrl = Screens.address(server);
        server.stop(0);
        MoreShakeActivity shakeScreen = Screens.start(MoreShakeActivity.class, openShake(Screens.launch()).intent);

        shake(shakeScreen);
        // After the failure toast, the screen must still be open to take another shake.
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取消息失败，请再摇一次", ShadowToast.getTextOfLatestToast());
        assertFalse(shakeScreen.isFinishing());
    }
}
