/*
 * Click handler that captures the adapter, row position and CheckoutInfo at bind time. It forwards
 * each click, with those values and the clicked view, to CartAdapter2.onCartItemClicked.
 */
package app.adapter;

import android.view.View;

import app.model3.CheckoutInfo;

final class CartClickListener implements View.OnClickListener {
    private final CartAdapter2 adapter;
    private final int position;
    private final CheckoutInfo item;

    private CartClickListener(CartAdapter2 adapter, int position, CheckoutInfo item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public static View.OnClickListener create(CartAdapter2 adapter, int position, CheckoutInfo item) {
        return new CartClickListener(adapter, position, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onCartItemClicked(position, item, v);
    }
}
