/*
 * Puts the list returned by getFootprint in shop mode into the SelectableAdapter it holds. The
 * result is cast to a raw List, so any other result type throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

import adapter.SelectableAdapter;
import callback.ResultCallback;

final class ShopListForwarder implements ResultCallback {
    private final SelectableAdapter adapter;

    private ShopListForwarder(SelectableAdapter adapter) {
        this.adapter = adapter;
    }

    public static ResultCallback of(SelectableAdapter adapter) {
        return new ShopListForwarder(adapter);
    }

    @Override
    public void onResult(Object result) {
        adapter.setData((List) result);
    }
}
