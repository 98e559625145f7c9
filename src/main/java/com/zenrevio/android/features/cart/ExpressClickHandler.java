package com.zenrevio.android.features.cart;

import android.view.View;

/**
 * Passes the view captured at creation first and the clicked view second to openExpress.
 */
final class ExpressClickHandler implements View.OnClickListener {
    private final ExpressHost owner;
    private final View view;

    private ExpressClickHandler(ExpressHost owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public static View.OnClickListener create(ExpressHost owner, View view) {
        return new ExpressClickHandler(owner, view);
    }

    @Override
    public void onClick(View clicked) {
        owner.openExpress(this.view, clicked);
    }
}
