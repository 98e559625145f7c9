/*
 * Click listener tied to one NearbyActivity that calls SalesAdapter.onRecordClick. SalesAdapter
 * puts it on the shop avatar of header rows, and the call passes on the shop id.
 */
package adapter;

import android.view.View;

import app.model2.NearbyActivity;

final class SaleClickListener implements View.OnClickListener {
    private final SalesAdapter adapter;
    private final NearbyActivity item;

    private SaleClickListener(SalesAdapter adapter, NearbyActivity item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(SalesAdapter adapter, NearbyActivity item) {
        return new SaleClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        adapter.onRecordClick(item, view);
    }
}
