package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ActivityDetail;

/**
 * Casts the raw result to ActivityDetail and hands it to onDetailLoaded; any other result type
 * throws ClassCastException.
 */
final class DetailLoadCallback3 implements ResultCallback {
    private final BusinessPushEditFragment owner;

    private DetailLoadCallback3(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(BusinessPushEditFragment owner) {
        return new DetailLoadCallback3(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onDetailLoaded((ActivityDetail) result);
    }
}
