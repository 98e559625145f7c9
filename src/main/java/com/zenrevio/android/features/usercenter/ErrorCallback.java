/*
 * Hands a result object, uncast, to AddressPresenter.resetList. Unlike the list callbacks it does
 * no cast, so an object of any type reaches the presenter as is.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class ErrorCallback implements ResultCallback {
    private final AddressPresenter owner;

    private ErrorCallback(AddressPresenter owner) {
        this.owner = owner;
    }

    public static ResultCallback create(AddressPresenter impl) {
        return new ErrorCallback(impl);
    }

    private static ResultCallback createInternal(AddressPresenter impl) {
        return new ErrorCallback(impl);
    }

    @Override
    public void onResult(java.lang.Object errorMessage) {
        owner.resetList(errorMessage);
    }
}
