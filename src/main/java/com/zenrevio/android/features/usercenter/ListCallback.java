/*
 * Adapts a list to ResultCallback: each result, cast to AddressActivity.City, goes with the held
 * list to AddressActivity.addCityName.
 */
package com.zenrevio.android.features.usercenter;

import java.util.ArrayList;

import callback.ResultCallback;

final class ListCallback implements ResultCallback {
    /**
     * Holds the list passed in, by reference, not a copy.
     */
    private final ArrayList items;

    private ListCallback(ArrayList items) {
        this.items = items;
    }

    public static ResultCallback create(ArrayList arrayList) {
        return new ListCallback(arrayList);
    }

    private static ResultCallback createCopy(ArrayList arrayList) {
        return new ListCallback(arrayList);
    }

    @Override
    public void onResult(Object result) {
        AddressActivity.addCityName(items, ((AddressActivity.City) result));
    }

}
