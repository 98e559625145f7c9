package com.zenrevio.android.features.cart;

import functions.ResultCallback;
import app.model3.CartItem;

/**
 * Forwards a result to CheckoutFragment.applyBalanceSummary; the untyped result must be a CartItem
 * or the cast throws.
 */
final class BalanceRefreshCallback implements ResultCallback {
    private final CheckoutFragment fragment;

    private BalanceRefreshCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    public static ResultCallback create(CheckoutFragment checkoutFragment) {
        return new BalanceRefreshCallback(checkoutFragment);
    }

    private static ResultCallback newInstance(CheckoutFragment checkoutFragment) {
        return new BalanceRefreshCallback(checkoutFragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.applyBalanceSummary((CartItem) obj);
    }
}
