/*
 * Adapts the untyped ResultCallback interface to one CheckoutFragment instance, so a balance
 * result that arrives later reaches that fragment's own applyBalanceSummary.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;
import app.model3.CartAmount;

/**
 * Forwards a result to CheckoutFragment.applyBalanceSummary; the untyped result must be a CartAmount
 * or the cast throws.
 */
final class BalanceRefreshCallback implements ResultCallback {
    /**
     * The fragment that receives each result; it is fixed when the adapter is built.
     */
    private final CheckoutFragment fragment;

    private BalanceRefreshCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    /**
     * Returns a new adapter bound to the given fragment on each call.
     */
    public static ResultCallback create(CheckoutFragment checkoutFragment) {
        return new BalanceRefreshCallback(checkoutFragment);
    }

    private static ResultCallback newInstance(CheckoutFragment checkoutFragment) {
        return new BalanceRefreshCallback(checkoutFragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.applyBalanceSummary((CartAmount) obj);
    }
}
