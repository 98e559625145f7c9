package com.zenrevio.android.features.usercenter;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps the province list read from the address asset to its names through
 * AddressActivity.provinceNames, which also keeps the list on the activity.
 */
final class AddressListCallback implements Func1 {
    private final AddressActivity activity;

    private AddressListCallback(AddressActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(AddressActivity activity) {
        return new AddressListCallback(activity);
    }

    @Override
    public Object call(Object result) {
        return activity.provinceNames((List) result);
    }
}
