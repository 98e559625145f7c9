/*
 * Click listener that calls BankCardListFragment.onAddCardClick directly with the clicked view, so
 * that method must stay visible within this package.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ClickForwarder implements View.OnClickListener {

    private final BankCardListFragment fragment;
    private ClickForwarder(BankCardListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BankCardListFragment fragment) {
        return new ClickForwarder(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAddCardClick(view);
    }
}
