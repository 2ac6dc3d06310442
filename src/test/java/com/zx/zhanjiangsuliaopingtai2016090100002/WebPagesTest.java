/*
 * Checks that the More page's rows open web pages at the right addresses. Each test launches the
 * app, clicks a row, starts the screen the page asked for, and reads the URL that screen's WebView
 * last loaded from Robolectric's shadow. Every expected address is PAGE, then the query, then
 * SUBSITE. The tests also cover the progress bar following the page's progress and the refusal of
 * a blank search. The nearby page is checked both with a last known network location and with
 * none, which gives a toast and closes the screen.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.HomeIntentActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.ProgressWebViewActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreAgentActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreContactUsActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreNearbyActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The start of every expected address, ending in "?" so the query follows directly.
     */
    private static final String PAGE = "http://app.vendor.example/mobile.do?";
    private static final String SUBSITE = "&subsiteCode=2016090100002";

    /** The page that the activity's web view loads: the web view stands under its progress bar. */
    private static String loadedUrl(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    private static WebView webView(Activity activity) {
        // The layout must put the progress bar at child 0 and the WebView at child 1.
        return (WebView) ((ViewGroup) Screens.content(activity)).getChildAt(1);
    }

    @Test
    public void faqLoadsItsPageWithAProgressBarUntilDone() {
        // With this empty module config, the textView_4 row must open ProgressWebViewActivity. In
        // helpModuleShowsTheHelpPageInsideTheHost, where the config is not replaced, the same row
        // must open a HomeIntentActivity instead.
        Screens.setModules("{}");
        HomeIntentActivity more = Screens.launch();
        more.findViewById(R.id.textView_4).performClick();
        ProgressWebViewActivity faq = Screens.startNext(more, ProgressWebViewActivity.class);

        assertEquals(PAGE + "act=sysConfigView&content=content&alias=FAQ" + SUBSITE, loadedUrl(faq));
        View progressBar = ((ViewGroup) Screens.content(faq)).getChildAt(0);
        // The chrome client is called directly, as the page would call it while loading. At 40 the
        // bar stays visible, and at 100 it must be GONE.
        shadowOf(webView(faq)).getWebChromeClient().onProgressChanged(webView(faq), 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView(faq)).getWebChromeClient().onProgressChanged(webView(faq), 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void contactUsAndAgentShowTheirPages() {
        HomeIntentActivity more = Screens.launch();
        more.findViewById(R.id.textView_2).performClick();
        assertEquals(PAGE + "act=sysConfigView&content=content&alias=contactUs" + SUBSITE,
                loadedUrl(Screens.startNext(more, MoreContactUsActivity.class)));
        // The same page is clicked again. The first startNext already took the first intent, so
        // this one takes the second.
        more.findViewById(R.id.textView_3).performClick();
        assertEquals(PAGE + "act=sysConfigView&content=content&alias=agentJoin" + SUBSITE,
                loadedUrl(Screens.startNext(more, MoreAgentActivity.class)));
    }

    @Test
    public void helpModuleShowsTheHelpPageInsideTheHost() {
        HomeIntentActivity more = Screens.launch();
        more.findViewById(R.id.textView_4).performClick();
        HomeIntentActivity help = Screens.startNext(more, HomeIntentActivity.class);

        assertEquals("帮助", ((android.widget.TextView) help.findViewById(R.id.title_text)).getText().toString());
        // The platform FragmentManager is used, and the fragment in content_frame must have a
        // WebView as its root view.
        WebView page = (WebView) help.getFragmentManager().findFragmentById(R.id.content_frame).getView();
        assertEquals(PAGE + "act=sysConfigView&content=content&alias=help" + SUBSITE, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void searchOpensTheResultsForTheKeywordAndRefusesABlankOne() {
        HomeIntentActivity more = Screens.launch();
        more.findViewById(R.id.more_search_relativelayout).performClick();
        MoreSearchActivity search = Screens.startNext(more, MoreSearchActivity.class);
        ViewGroup row = (ViewGroup) Screens.content(search);
        EditText keyword = (EditText) row.getChildAt(0);
        View button = row.getChildAt(1);

        // Only spaces counts as blank, so the screen shows the toast, starts nothing and stays
        // open.
        keyword.setText("   ");
        button.performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertFalse(search.isFinishing());

        keyword.setText("塑料 管材");
        button.performClick();
        ProgressWebViewActivity results = Screens.startNext(search, ProgressWebViewActivity.class);
        // The keyword is form-encoded as UTF-8: 塑 becomes %E5%A1%91, 料 becomes %E6%96%99, and the
        // space becomes +.
        assertEquals(PAGE + "act=search&keyword=%E5%A1%91%E6%96%99+%E7%AE%A1%E6%9D%90" + SUBSITE,
                loadedUrl(results));
    }

    @Test
    public void nearbyShowsThePageForTheLastKnownLocation() {
        // The permission is granted so that reading the location is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(21.27);
        location.setLongitude(110.36);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The location is set for the network provider, and the expected URL carries the
        // coordinates as given: lat=21.27 and lng=110.36.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);

        HomeIntentActivity more = Screens.launch();
        more.findViewById(R.id.more_nearby_relativelayout).performClick();
        MoreNearbyActivity nearby = Screens.startNext(more, MoreNearbyActivity.class);
        assertEquals(PAGE + "act=nearby&lat=21.27&lng=110.36" + SUBSITE, loadedUrl(nearby));
    }

    @Test
    public void nearbyWithNoLocationSaysSoAndCloses() {
        // No last known location is set here, which must lead to the toast and the screen
        // finishing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeIntentActivity more = Screens.launch();
        more.findViewById(R.id.more_nearby_relativelayout).performClick();
        MoreNearbyActivity nearby = Screens.startNext(more, MoreNearbyActivity.class);

        assertEquals("无法获取您的位置", ShadowToast.getTextOfLatestToast());
        assertTrue(nearby.isFinishing());
    }
}
