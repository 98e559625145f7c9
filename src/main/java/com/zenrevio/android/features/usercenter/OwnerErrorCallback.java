/*
 * Wraps a BusinessPushEditFragment as a ResultCallback built through create. Every result, of any
 * type, is passed unchanged to the fragment's onCreateSuccess.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class OwnerErrorCallback implements ResultCallback{
    private final BusinessPushEditFragment owner;

    private OwnerErrorCallback(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(BusinessPushEditFragment owner) {
        return new OwnerErrorCallback(owner);
    }

    @Override
    public void onResult(Object data) {
        this.owner.onCreateSuccess(data);
    }
}
