/*
 * Robolectric tests of the page the launcher opens: its title, version line and entry texts, how a
 * module set changes the entries, the back and share buttons of the title bar, and the page lookup
 * table.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.HomeIntentActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentClassTable;

@RunWith(RobolectricTestRunner.class)
public class MorePageTest {

    /**
     * Reads a TextView's text by id from the activity's layout; an id that is missing or not a
     * TextView throws.
     */
    private static String text(HomeIntentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensTheMorePageWithTheShippedModules() {
        HomeIntentActivity activity = Screens.launch();

        assertEquals("更多", text(activity, R.id.title_text));
        assertEquals("当前版本：1.0.0", text(activity, R.id.more_version));
        assertEquals("检查更新", text(activity, R.id.textView_1));
        assertEquals("联系我们", text(activity, R.id.textView_2));
        assertEquals("代理加盟", text(activity, R.id.textView_3));
        assertEquals("帮助", text(activity, R.id.textView_4));
        // Index 1 of getCompoundDrawables is the top drawable, so the help entry must show an icon
        // above its text.
        assertTrue(((TextView) activity.findViewById(R.id.textView_4)).getCompoundDrawables()[1] != null);
        assertEquals(View.GONE, activity.findViewById(R.id.textView_5).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_share).getVisibility());
        // the first screen of the app has nowhere to go back to
        assertEquals(View.GONE, activity.findViewById(R.id.title_back).getVisibility());
    }

    @Test
    public void moduleNotInTheBuildLeavesNoEmptySlot() {
        // Only shop, help and news are switched on, and the test expects help to move up into the
        // second slot.
        Screens.setModules("{\"module_shop\": true, \"module_help\": true, \"module_news\": true}");
        HomeIntentActivity activity = Screens.launch();

        assertEquals("帮助", text(activity, R.id.textView_2));
        // the fixed entries that no module took keep their own text
        assertEquals("代理加盟", text(activity, R.id.textView_3));
        assertEquals(View.GONE, activity.findViewById(R.id.textView_5).getVisibility());
    }

    @Test
    public void overAnotherScreenTheBackButtonShowsAndGoesBack() {
        Screens.launch();
        HomeIntentActivity more = Screens.start(HomeIntentActivity.class,
                new Intent().putExtra("className", MoreFragment.class.getName()));

        // With a screen already open beneath, the back button must show, and clicking it must
        // finish this screen.
        View back = more.findViewById(R.id.title_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void shareOffersTheAppNameAndDownloadAddress() {
        HomeIntentActivity activity = Screens.launch();
        activity.findViewById(R.id.title_share).performClick();

        // Robolectric records started intents instead of running them, so the chooser and the send
        // intent inside it can be checked.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected text is a fixed prefix followed by the download address of the shipped
        // config.
        assertEquals("企业平台下载地址：http://app.vendor.example/download/app.apk",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pageLookupGivesNullForAClassNotInTheBuild() {
        // Index 9 maps to MoreFragment and index 0 to null, so a lookup can return null rather
        // than throw.
        assertEquals(MoreFragment.class, FragmentClassTable.getFragmentClass(9));
        assertNull(FragmentClassTable.getFragmentClass(0));
    }
}
