package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ActivityDetail;

/**
 * Casts the result to ActivityDetail; any other type throws ClassCastException before binding.
 */
final class DetailLoadCallback2 implements ResultCallback {
    private final UserCenterPage owner;

    private DetailLoadCallback2(UserCenterPage owner) {
        this.owner = owner;
    }

    public static ResultCallback create(UserCenterPage owner) {
        return new DetailLoadCallback2(owner);
    }

    @Override
    public void onResult(Object arg) {
        owner.bindSalesDetail((ActivityDetail) arg);
    }
}
