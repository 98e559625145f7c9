/*
 * Result callback for the deleteCollect request sent outside shop mode. It passes the reply to
 * FavoriteGoodsFragment.onShopRemoved, which clears the list, reloads it and shows the delete
 * toast.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class DeleteGoodsForwarder implements ResultCallback {
    private final FavoriteGoodsFragment owner;

    private DeleteGoodsForwarder(FavoriteGoodsFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback of(FavoriteGoodsFragment owner) {
        return new DeleteGoodsForwarder(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onShopRemoved(result);
    }
}
