package com.zenrevio.android.features.usercenter;

import rx.Observable;
import rx.Subscriber;

/**
 * Forwards each result to AddressActivity.onResult together with the activity given at creation.
 * The result must be a Subscriber, or the cast throws ClassCastException.
 */
final class AddressCallback implements Observable.OnSubscribe {

    private final AddressActivity activity;

    private AddressCallback(AddressActivity activity) {
        this.activity = activity;
    }

    public static Observable.OnSubscribe create(AddressActivity activity) {
        return new AddressCallback(activity);
    }

    @Override
    public void call(Object result) {
        AddressActivity.onResult(activity, (Subscriber) result);
    }
}
