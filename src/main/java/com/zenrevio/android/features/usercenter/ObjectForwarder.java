package com.zenrevio.android.features.usercenter;

import model.PushInfo;

/**
 * Forwards the loaded result to the owner's detail binding.
 */
final class ObjectForwarder implements DataLoader.ResultCallback {
    private final UserCenterPage owner;

    private ObjectForwarder(UserCenterPage owner) {
        this.owner = owner;
    }

    public static DataLoader.ResultCallback create(UserCenterPage owner) {
        return new ObjectForwarder(owner);
    }

    private static DataLoader.ResultCallback createPrivate(UserCenterPage owner) {
        return new ObjectForwarder(owner);
    }

    @Override
    public void onResult(Object object) {
        // This cast requires the loader to deliver a PushInfo. Any other type throws
        // ClassCastException here.
        owner.bindDetail((PushInfo) object);
    }
}
