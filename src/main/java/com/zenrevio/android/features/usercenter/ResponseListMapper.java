/*
 * Shared stateless Rx mapping function that casts each emitted item to ItemListData and returns
 * FavoriteShopFragment.extractList of it; any other type throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import rx.functions.Func1;
import app.model3.ItemListData;

final class ResponseListMapper implements Func1 {

    private static final ResponseListMapper INSTANCE = new ResponseListMapper();
    private ResponseListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object it) {
        return FavoriteShopFragment.extractList((ItemListData) it);
    }
}
