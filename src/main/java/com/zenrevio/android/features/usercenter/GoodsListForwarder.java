/*
 * Puts the list returned by getCollect into the SelectableAdapter it holds. The result is cast to
 * a raw List, so any other result type throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

import adapter.SelectableAdapter;
import callback.ResultCallback;

final class GoodsListForwarder implements ResultCallback {
    private final SelectableAdapter adapter;

    private GoodsListForwarder(SelectableAdapter adapter) {
        this.adapter = adapter;
    }

    public static ResultCallback of(SelectableAdapter adapter) {
        return new GoodsListForwarder(adapter);
    }

    @Override
    public void onResult(Object result) {
        adapter.setData((List) result);
    }
}
