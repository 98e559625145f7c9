/*
 * Result callback that hands every received value, uncast, to GoodsDataSource.onDataReceived
 * together with the owner given at creation.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class ItemCallback implements ResultCallback {

    private final GoodsDataSource owner;

    private ItemCallback(GoodsDataSource owner) {
        this.owner = owner;
    }

    public static ResultCallback create(GoodsDataSource owner) {
        return new ItemCallback(owner);
    }

    @Override
    public void onResult(Object args) {
        GoodsDataSource.onDataReceived(owner, args);
    }
}
