/*
 * Result callback for the deleteFootprint request sent in shop mode. It passes the reply to
 * FavoriteGoodsFragment.onGoodsRemoved, which clears the list, reloads it and shows the delete
 * toast.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class DeleteShopForwarder implements ResultCallback {
    private final FavoriteGoodsFragment owner;

    private DeleteShopForwarder(FavoriteGoodsFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback of(FavoriteGoodsFragment owner) {
        return new DeleteShopForwarder(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onGoodsRemoved(result);
    }
}
