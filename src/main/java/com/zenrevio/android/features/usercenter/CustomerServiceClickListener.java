/*
 * Click listener set on the about screen's binding; each click goes through dispatchDialClick to
 * CustomerServiceFragment.onDialClick, which passes a fixed number to DeviceUtils.dial.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class CustomerServiceClickListener implements View.OnClickListener {

    private final CustomerServiceFragment fragment;
    private CustomerServiceClickListener(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CustomerServiceFragment fragment) {
        return new CustomerServiceClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        CustomerServiceFragment.dispatchDialClick(this.fragment, view);
    }
}
