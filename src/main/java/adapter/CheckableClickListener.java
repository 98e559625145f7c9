/*
 * Checkbox click handler that remembers one GiftActivity and passes it, with the clicked view, to
 * CheckableAdapter.onItemChecked. The view must be a CheckBox because that method casts it.
 */
package adapter;

import android.view.View;

import app.model2.GiftActivity;

final class CheckableClickListener implements View.OnClickListener {
    private final CheckableAdapter adapter;
    private final GiftActivity item;

    private CheckableClickListener(CheckableAdapter adapter, GiftActivity item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(CheckableAdapter adapter, GiftActivity item) {
        return new CheckableClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemChecked(item, view);
    }
}
