/*
 * Click listener tied to one NearbyActivity that calls SalesAdapter.onSaleClick. SalesAdapter puts
 * it on the action image of ordinary activity rows, and that call passes on the shop id.
 */
package adapter;

import android.view.View;

import app.model2.NearbyActivity;

final class SaleItemClickListener implements View.OnClickListener {
    private final SalesAdapter adapter;
    private final NearbyActivity item;

    private SaleItemClickListener(SalesAdapter adapter, NearbyActivity item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(SalesAdapter adapter, NearbyActivity item) {
        return new SaleItemClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        adapter.onSaleClick(item, view);
    }
}
