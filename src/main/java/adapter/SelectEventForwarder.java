/*
 * Adapts BaseAdapter's item click callback to SelectableAdapter by passing each onItemClick call
 * unchanged to the adapter's package-private onItemClick. SelectableAdapter registers one of these
 * in its constructor.
 */
package adapter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class SelectEventForwarder implements BaseAdapter.ItemClickListener {
    private final SelectableAdapter adapter;

    private SelectEventForwarder(SelectableAdapter adapter) {
        this.adapter = adapter;
    }

    public static BaseAdapter.ItemClickListener create(SelectableAdapter adapter) {
        return new SelectEventForwarder(adapter);
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        adapter.onItemClick(position, item, view);
    }
}
