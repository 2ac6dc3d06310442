/*
 * Listens to the accelerometer while the screen is in front and, on a strong enough movement,
 * downloads the text at shakeUrl on a background thread. The answer comes back on the main thread,
 * where success returns the text to the caller and failure asks for another shake. The fetching
 * flag stops shakes that arrive during a download from starting another one.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.ToastUtils;

/**
 * A shake of the phone fetches a message from the config's shakeUrl and returns it as "result".
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {

    // a shake: acceleration of more than twice the gravity
    private static final float SHAKE_ACCELERATION = 2 * SensorManager.GRAVITY_EARTH;

    private SensorManager sensorManager;
    private boolean fetching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20);
        textView.setText("摇一摇手机");
        setContentView(textView);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so sensor events arrive only while this
        // screen is in front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // At rest the magnitude is about 9.81, below the threshold of about 19.61, so only a sharp
        // jolt passes; while fetching is true every event is dropped.
        if (fetching || Math.sqrt(x * x + y * y + z * z) < SHAKE_ACCELERATION) {
            return;
        }
        // Set before the thread starts, so the sensor events that follow already see it.
        fetching = true;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message = null;
                try (InputStream in = new URL(AppConfigHolder.getInstance().shakeUrl).openStream()) {
                    // The whole response is read as UTF-8 text; any exception leaves message null.
                    message = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String result = message;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared on the main thread before either outcome, so a failed download
                        // lets the next shake try again.
                        fetching = false;
                        if (result == null) {
                            ToastUtils.show(MoreShakeActivity.this, "获取消息失败，请再摇一次");
                            return;
                        }
                        setResult(RESULT_OK, new Intent().putExtra("result", result));
                        finish();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
