/*
 * Routes each result to onBusinessPushAdded of the page passed to create; that method ignores the
 * value, shows the add-success toast and goes back.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class BusinessPushAddCallback implements ResultCallback {
    private final UserCenterPage owner;

    private BusinessPushAddCallback(UserCenterPage owner) {
        this.owner = owner;
    }

    public static ResultCallback create(UserCenterPage owner) {
        return new BusinessPushAddCallback(owner);
    }

    @Override
    public void onResult(Object arg) {
        owner.onBusinessPushAdded(arg);
    }
}
