/*
 * Helpers the tests share to act as phone and user. They start activities through Robolectric's
 * full lifecycle and drain the main looper, follow the intents that screens start, and overwrite
 * fields of the AppConfigHolder singleton. They also run a local HTTP server whose address a test
 * writes into that config before launching.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.HomeIntentActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.entity.ModuleConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** What the tests do as the phone and its user: start the app, follow the screens it opens. */
final class Screens {

    /** Starts the app's launcher activity as the launcher does. */
    static HomeIntentActivity launch() {
        // The intent comes from the manifest's launcher entry, so the check fails if another
        // activity becomes the launcher.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(HomeIntentActivity.class.getName(), intent.getComponent().getClassName());
        return start(HomeIntentActivity.class, intent);
    }

    static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup() runs create, start, postCreate and resume and makes the activity visible. The
        // idle call then runs the tasks posted during those steps.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the screen that the activity asked for, checking that it is of the class given. */
    static <T extends Activity> T startNext(Activity from, Class<T> activityClass) {
        // getNextStartedActivity removes the intent it returns, so each call takes one started
        // screen. With none started it gives null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return start(activityClass, intent);
    }

    /** The view that the activity set as its content. */
    static View content(Activity activity) {
        // android.R.id.content is the frame that holds what setContentView set, and its child 0 is
        // that view.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void setModules(String json) {
        // The whole module config is replaced. "{}" gives an object whose fields keep their Java
        // defaults.
        AppConfigHolder.getInstance().moduleConfig = new Gson().fromJson(json, ModuleConfig.class);
    }

    /** Runs the main thread's tasks until the condition holds, as answers come from other threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. The sleep gives the worker thread time
        // to post its answer, and idle runs that answer on the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a timeout the test fails here with a plain assertion error.
        assertTrue(condition.getAsBoolean());
    }

    /** A server on this machine that answers every request with the body; the caller stops it. */
    static HttpServer serve(String body) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of 0, from an empty body, makes the server send a chunked response with no
            // data.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    static String address(HttpServer server) {
        // Built from the bound port, with a trailing slash to match the "/" context.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private Screens() {
    }
}
