/*
 * Result callback that casts the response to a raw List and appends it to FavoriteShopFragment's
 * shops; a non-List response fails with ClassCastException before the fragment is reached.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

import java.util.List;

final class ListLoadForwarder implements ResultCallback {

    private final FavoriteShopFragment presenter;
    private ListLoadForwarder(FavoriteShopFragment presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(FavoriteShopFragment presenter) {
        return new ListLoadForwarder(presenter);
    }

    @Override
    public void onResult(Object response) {
        this.presenter.appendShops((List) response);
    }
}
