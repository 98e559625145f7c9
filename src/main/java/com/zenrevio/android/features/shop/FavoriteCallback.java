/*
 * ResultCallback tied to one ShopBusinessActivity. It casts each result to Boolean and passes it
 * to setFavoriteState. A result of another type throws ClassCastException at the cast.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class FavoriteCallback implements ResultCallback {

    private final ShopBusinessActivity activity;

    private FavoriteCallback(ShopBusinessActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(ShopBusinessActivity activity) {
        return new FavoriteCallback(activity);
    }

    @Override
    public void onResult(Object result) {
        activity.setFavoriteState((Boolean) result);
    }
}
