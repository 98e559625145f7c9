package com.zenrevio.android.features.usercenter;

import observable.ResultObservable;
import observable.ResultObserver;

/**
 * Forwards each result to AddressActivity.onResult together with the activity given at creation.
 * The result must be a ResultObserver, or the cast throws ClassCastException.
 */
final class AddressCallback implements ResultObservable.ResultObservableSource {

    private final AddressActivity activity;

    private AddressCallback(AddressActivity activity) {
        this.activity = activity;
    }

    public static ResultObservable.ResultObservableSource create(AddressActivity activity) {
        return new AddressCallback(activity);
    }

    @Override
    public void subscribe(Object result) {
        AddressActivity.onResult(activity, (ResultObserver) result);
    }
}
