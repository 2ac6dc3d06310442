/*
 * Asks for location permission when needed, then loads the nearby page with the last known
 * coordinates; with no permission or no known location it shows a toast and closes.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.ProgressWebViewActivity;

import unnamed.ToastUtils;

/**
 * Shows the service's nearby page for the phone's last known location.
 */
public class MoreNearbyActivity extends ProgressWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, as it creates webView; with no url extra it loads
        // nothing, which leaves the view for showNearby.
        super.onCreate(savedInstanceState);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showNearby();
        } else {
            requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION }, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Called whatever the answer; showNearby checks the permission again, so a denial ends in
        // the toast and finish.
        showNearby();
    }

    private void showNearby() {
        Location location = null;
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // GPS is tried first and the network provider only when GPS has no stored fix; either
            // may return null even with the permission granted.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (location == null) {
            ToastUtils.show(this, "无法获取您的位置");
            finish();
            return;
        }
        webView.loadUrl(pageUrl("act=nearby&lat=" + location.getLatitude() + "&lng=" + location.getLongitude()));
    }
}
