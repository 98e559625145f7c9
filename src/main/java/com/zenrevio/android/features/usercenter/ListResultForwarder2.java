/*
 * Result callback that casts the result to a raw List and passes it to
 * FavoriteShopFragment.replaceShops, which takes the place of the current shops instead of
 * appending.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

import java.util.List;

final class ListResultForwarder2 implements ResultCallback {

    private final FavoriteShopFragment presenter;
    private ListResultForwarder2(FavoriteShopFragment presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(FavoriteShopFragment presenter) {
        return new ListResultForwarder2(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.replaceShops((List) result);
    }
}
