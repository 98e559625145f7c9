/*
 * Adapts the untyped ResultCallback result into GoodsActivity.setFavoriteState by casting it to
 * Boolean.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class GoodsBooleanListener implements ResultCallback {

    private final GoodsActivity activity;

    private GoodsBooleanListener(GoodsActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(GoodsActivity activity) {
        return new GoodsBooleanListener(activity);
    }

    @Override
    public void onResult(Object isFavorite) {
        // A result of any other type throws ClassCastException here; a null result goes through
        // the cast as null.
        activity.setFavoriteState((Boolean) isFavorite);
    }
}
