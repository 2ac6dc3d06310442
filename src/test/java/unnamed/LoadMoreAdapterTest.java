/*
 * Tests LoadMoreAdapter, whose subclass supplies only the item views while the adapter adds a
 * footer row after the items. A ListLoadState the test controls through two fields drives that
 * footer. The tests check that the count grows by one while loading or finished and that the
 * footer shows a progress bar and text while loading but hides both when finished. They also check
 * that the footer row is disabled while item rows stay enabled, and that an empty list has no
 * footer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

    private boolean loading;
    private boolean finished;

    /**
     * The state reads the two fields at each call, so changing them changes getCount at once
     * without any notify call.
     */
    private final ListLoadState state = new ListLoadState() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public boolean isFinished() {
            return finished;
        }
    };

    /** A caller's adapter: one TextView an item. */
    private class NamesAdapter extends LoadMoreAdapter<String> {
        NamesAdapter(java.util.List<String> names) {
            super(RuntimeEnvironment.getApplication(), names, state);
        }

        @Override
        public View getItemView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // getItem returns Object here, hence the cast.
            view.setText((String) getItem(position));
            return view;
        }
    }

    @Test
    public void footerRowFollowsTheLoadState() {
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        NamesAdapter adapter = new NamesAdapter(Arrays.asList("甲", "乙"));
        listView.setAdapter(adapter);

        assertEquals(2, adapter.getCount());
        assertEquals("乙", ((TextView) adapter.getView(1, null, listView)).getText().toString());

        loading = true;
        // The footer sits at index 2, right after the two items.
        assertEquals(3, adapter.getCount());
        View footer = adapter.getView(2, null, listView);
        assertEquals(View.VISIBLE, footer.findViewById(android.R.id.progress).getVisibility());
        assertEquals("正在加载更多", ((TextView) footer.findViewById(android.R.id.text1)).getText().toString());
        assertFalse(adapter.isEnabled(2));
        assertTrue(adapter.isEnabled(1));

        loading = false;
        finished = true;
        // The old footer is passed as convertView, so it must be reused and updated to the
        // finished look.
        footer = adapter.getView(2, footer, listView);
        assertEquals(3, adapter.getCount());
        assertEquals(View.GONE, footer.findViewById(android.R.id.progress).getVisibility());
        assertEquals("", ((TextView) footer.findViewById(android.R.id.text1)).getText().toString());

        // finished is still true here, yet an empty list reports 0, so the footer appears only
        // after at least one item.
        assertEquals(0, new NamesAdapter(new ArrayList<String>()).getCount());
    }
}
