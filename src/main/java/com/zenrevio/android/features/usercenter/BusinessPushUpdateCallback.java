/*
 * Routes each result to onCityNewsUpdated of the page passed to create; that method ignores the
 * value, shows the update toast and goes back.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class BusinessPushUpdateCallback implements ResultCallback {
    private final UserCenterPage owner;

    private BusinessPushUpdateCallback(UserCenterPage owner) {
        this.owner = owner;
    }

    public static ResultCallback create(UserCenterPage owner) {
        return new BusinessPushUpdateCallback(owner);
    }

    @Override
    public void onResult(Object arg) {
        owner.onCityNewsUpdated(arg);
    }
}
