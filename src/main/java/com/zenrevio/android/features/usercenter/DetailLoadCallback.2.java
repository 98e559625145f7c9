package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import model.PushDetailResponse;

/**
 * Casts the result to PushDetailResponse; any other type throws ClassCastException before binding.
 */
final class DetailLoadCallback implements ResultCallback {
    private final UserCenterPage owner;

    private DetailLoadCallback(UserCenterPage owner) {
        this.owner = owner;
    }

    public static ResultCallback create(UserCenterPage owner) {
        return new DetailLoadCallback(owner);
    }

    @Override
    public void onResult(Object arg) {
        owner.bindSalesDetail((PushDetailResponse) arg);
    }
}
