/*
 * Connects the payment-method list to OrderSummaryFragment: the selected row's string goes
 * unchanged to owner.pay, which uses it as the plugin id for createPayment.
 */
package com.zenrevio.android.features.cart;

import app.adapter.ProductListAdapter;

final class OrderSummaryPayCallback implements ProductListAdapter.OnItemSelectListener {

    private final OrderSummaryFragment owner;

    private OrderSummaryPayCallback(OrderSummaryFragment owner) {
        this.owner = owner;
    }

    public static ProductListAdapter.OnItemSelectListener create(OrderSummaryFragment owner) {
        return new OrderSummaryPayCallback(owner);
    }

    @Override
    public void onItemSelected(String s) {
        owner.pay(s);
    }
}
