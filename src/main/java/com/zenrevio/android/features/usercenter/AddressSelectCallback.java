/*
 * Binds one list to a result callback so that each later result reaches AddressActivity together
 * with that same list; instances come only from create.
 */
package com.zenrevio.android.features.usercenter;

import java.util.ArrayList;

import callback.ResultCallback;

/**
 * Hands each result, cast to AddressActivity.District, with the captured list to
 * AddressActivity.addDistrictName.
 */
final class AddressSelectCallback implements ResultCallback {
    private final ArrayList list;

    private AddressSelectCallback(ArrayList list) {
        this.list = list;
    }

    public static ResultCallback create(ArrayList list) {
        return new AddressSelectCallback(list);
    }

    @Override
    public void onResult(Object arg) {
        // A null arg passes this cast, and any other value that is not a District throws
        // ClassCastException here.
        AddressActivity.addDistrictName(list, (AddressActivity.District) arg);
    }
}
