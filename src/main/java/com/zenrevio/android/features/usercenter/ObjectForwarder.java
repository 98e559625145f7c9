package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.DateRange;

/**
 * Forwards the loaded result to the owner's detail binding.
 */
final class ObjectForwarder implements ResultCallback {
    private final UserCenterPage owner;

    private ObjectForwarder(UserCenterPage owner) {
        this.owner = owner;
    }

    public static ResultCallback create(UserCenterPage owner) {
        return new ObjectForwarder(owner);
    }

    private static ResultCallback createPrivate(UserCenterPage owner) {
        return new ObjectForwarder(owner);
    }

    @Override
    public void onResult(Object object) {
        // This cast requires the loader to deliver a DateRange. Any other type throws
        // ClassCastException here.
        owner.bindDetail((DateRange) object);
    }
}
