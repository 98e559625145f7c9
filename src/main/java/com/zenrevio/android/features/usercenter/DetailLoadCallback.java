/*
 * Handles the city-news detail reply from toActivityDetail: the result is cast to ShopActivity and
 * bound with bindDetail, the same path DetailRefreshCallback takes for other activities.
 */
package com.zenrevio.android.features.usercenter;

import app.model2.ShopActivity;
import callback.ResultCallback;

final class DetailLoadCallback implements ResultCallback {
    private final ActivityDetailFragment fragment;

    private DetailLoadCallback(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(ActivityDetailFragment fragment) {
        return new DetailLoadCallback(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.bindDetail((ShopActivity) obj);
    }
}
