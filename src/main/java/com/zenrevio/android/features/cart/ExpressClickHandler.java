package com.zenrevio.android.features.cart;

import android.view.View;

/**
 * Passes the view captured at creation first and the clicked view second to verifyConsumeCode.
 */
final class ExpressClickHandler implements View.OnClickListener {
    private final OrderDetailFragment3 owner;
    private final View view;

    private ExpressClickHandler(OrderDetailFragment3 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public static View.OnClickListener create(OrderDetailFragment3 owner, View view) {
        return new ExpressClickHandler(owner, view);
    }

    @Override
    public void onClick(View clicked) {
        owner.verifyConsumeCode(this.view, clicked);
    }
}
