/*
 * Turns a view click into a call to the owning PayResultFragment's onBillClick, so the result
 * screen's status button can be bound through its layout binding.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class BillClickListener implements View.OnClickListener {

    private final PayResultFragment fragment;

    private BillClickListener(PayResultFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PayResultFragment fragment) {
        return new BillClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBillClick(view);
    }
}
