package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.DateRange;

/**
 * Result callback that casts data to DateRange and hands it to owner.setTimeRange. Any other type
 * throws ClassCastException.
 */
final class OwnerPushInfoCallback implements ResultCallback{
    private final BusinessPushEditFragment owner;

    private OwnerPushInfoCallback(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(BusinessPushEditFragment owner) {
        return new OwnerPushInfoCallback(owner);
    }

    @Override
    public void onResult(Object data) {
        this.owner.setTimeRange((DateRange) data);
    }
}
