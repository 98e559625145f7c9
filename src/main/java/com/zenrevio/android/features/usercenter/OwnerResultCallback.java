/*
 * Wraps a BusinessPushEditFragment as a ResultCallback built through create. Each result, of any
 * type, goes unchanged to the fragment's onCreateSuccessAlt.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class OwnerResultCallback implements ResultCallback{
    private final BusinessPushEditFragment owner;

    private OwnerResultCallback(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(BusinessPushEditFragment owner) {
        return new OwnerResultCallback(owner);
    }

    @Override
    public void onResult(Object data) {
        this.owner.onCreateSuccessAlt(data);
    }
}
