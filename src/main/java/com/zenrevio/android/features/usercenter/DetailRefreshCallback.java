/*
 * Handles the getActivityDetail reply for activities that are not city news, casting it to
 * ShopActivity and passing it to bindDetail just as DetailLoadCallback does.
 */
package com.zenrevio.android.features.usercenter;

import app.model2.ShopActivity;
import callback.ResultCallback;

final class DetailRefreshCallback implements ResultCallback {
    private final ActivityDetailFragment fragment;

    private DetailRefreshCallback(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(ActivityDetailFragment fragment) {
        return new DetailRefreshCallback(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.bindDetail((ShopActivity) obj);
    }
}
