/*
 * Routes each result to onCityNewsAdded of the page passed to create; that method ignores the
 * value, shows the add-success toast and goes back.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class CityNewsAddCallback implements ResultCallback {
    private final UserCenterPage owner;

    private CityNewsAddCallback(UserCenterPage owner) {
        this.owner = owner;
    }

    public static ResultCallback create(UserCenterPage owner) {
        return new CityNewsAddCallback(owner);
    }

    @Override
    public void onResult(Object arg) {
        owner.onCityNewsAdded(arg);
    }
}
