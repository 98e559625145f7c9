/*
 * Result callback that passes any response straight to FavoriteShopFragment.onCancelSuccess;
 * because it calls that method directly, the method must stay package-visible.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class ResultForwarder implements ResultCallback {

    private final FavoriteShopFragment presenter;
    private ResultForwarder(FavoriteShopFragment presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(FavoriteShopFragment presenter) {
        return new ResultForwarder(presenter);
    }

    @Override
    public void onResult(Object response) {
        this.presenter.onCancelSuccess(response);
    }
}
