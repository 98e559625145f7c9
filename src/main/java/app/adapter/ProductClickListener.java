/*
 * Click handler holding a ProductListAdapter and the PaymentPlugin of one bound row. It forwards
 * each click to onItemClicked.
 */
package app.adapter;

import android.view.View;

import app.model2.PaymentPlugin;

final class ProductClickListener implements View.OnClickListener {
    private final ProductListAdapter adapter;
    private final PaymentPlugin item;

    private ProductClickListener(ProductListAdapter adapter, PaymentPlugin item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(ProductListAdapter adapter, PaymentPlugin item) {
        return new ProductClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClicked(item, v);
    }
}
