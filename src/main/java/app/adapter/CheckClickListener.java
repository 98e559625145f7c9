/*
 * Captures the group position and shop cart when a shop row is bound, so a later click reaches the
 * adapter's shop handler with them; the clicked view is passed along and that handler casts it to
 * CheckBox.
 */
package app.adapter;

import android.view.View;

import app.model2.ShopCart;

/**
 * Forwards a click on a shop's checkbox to the adapter.
 */
final class CheckClickListener implements View.OnClickListener {

    private final CartAdapter owner;
    private final int position;
    private final ShopCart shop;

    private CheckClickListener(CartAdapter owner, int position, ShopCart shop) {
        this.owner = owner;
        this.position = position;
        this.shop = shop;
    }

    public static View.OnClickListener create(CartAdapter owner, int position, ShopCart shop) {
        return new CheckClickListener(owner, position, shop);
    }

    @Override
    public void onClick(View v) {
        owner.onShopCheckChanged(position, shop, v);
    }
}
