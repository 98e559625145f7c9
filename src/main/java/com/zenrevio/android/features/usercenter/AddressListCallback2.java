/*
 * Adapts a request result for AddressActivity: onResult casts it to a raw ArrayList and hands it
 * to showProvinces, so a result of any other type throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import java.util.ArrayList;

import callback.ResultCallback;

final class AddressListCallback2 implements ResultCallback {
    private final AddressActivity activity;

    private AddressListCallback2(AddressActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(AddressActivity activity) {
        return new AddressListCallback2(activity);
    }

    @Override
    public void onResult(Object obj) {
        this.activity.showProvinces((ArrayList) obj);
    }
}
