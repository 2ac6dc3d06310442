/*
 * Base list adapter that shows the caller's items followed by an optional footer row for
 * pagination status. Subclasses draw item rows through getItemView. The adapter works out the row
 * count from the shared ListLoadState. It draws the footer as a spinner with a loading message
 * while loading, or as a blank row once finished. The list and state are held by reference, so
 * changes the caller makes show up the next time the count is read.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.zhanjiangsuliaopingtai2016090100002.R;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends BaseAdapter {

    private List<T> items;

    private ListLoadState state;

    protected LayoutInflater inflater;

    public LoadMoreAdapter(Context context, List<T> items, ListLoadState state) {

        inflater = LayoutInflater.from(context);
        this.items = items;
        this.state = state;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only item rows can be selected or clicked; the footer row is disabled.
        return getItemViewType(position) == 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from item hashCode, so equal items share an id; the footer reports -1.
        return true;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }

        if (state == null) {
            return items.size();
        }

        // An empty list shows no footer, even while loading. With 10 items and a state that is
        // loading, the count is 11 and position 10 is the footer; with neither flag set, the count
        // stays 10.
        if (items.size() == 0) {
            return 0;
        }

        // one extra footer row while loading or once finished
        return items.size() + (state.isLoading() || state.isFinished() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
		// Type 1 is returned only for the extra row that getCount adds, and that row exists only
		// when state is non-null.
		return position >= items.size() ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemViewType(position) == 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return getItemViewType(position) == 0 ? items.get(position).hashCode() : -1L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (getItemViewType(position) == 1) {
            // A recycled view is reused only for a footer, because two view types keep item rows
            // and footers in separate pools.
            view = convertView != null ? convertView : inflater.inflate(R.layout.list_item_stream_status, parent,
                    false);

            // Once finished, the footer row stays in the list but shows no spinner and no text.
            if (state.isFinished()) {
                view.findViewById(android.R.id.progress).setVisibility(View.GONE);
                ((TextView) view.findViewById(android.R.id.text1)).setText("");
            } else {
                view.findViewById(android.R.id.progress).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(android.R.id.text1)).setText("正在加载更多");
            }
        } else {
            view = getItemView(position, convertView, parent);
        }

        return view;
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
