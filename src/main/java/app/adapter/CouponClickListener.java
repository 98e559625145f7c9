/*
 * Click handler created for each bound OrderAdapter2 row. It keeps that row's position and Cart
 * and hands them, with the clicked view, to onCouponClicked. That method lets the coupon listener
 * pick a card.
 */
package app.adapter;

import android.view.View;

import app.model2.Cart;

final class CouponClickListener implements View.OnClickListener {
    private final OrderAdapter2 adapter;
    private final int position;
    private final Cart item;

    private CouponClickListener(OrderAdapter2 adapter, int position, Cart item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public static View.OnClickListener create(OrderAdapter2 adapter, int position, Cart item) {
        return new CouponClickListener(adapter, position, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onCouponClicked(position, item, v);
    }
}
