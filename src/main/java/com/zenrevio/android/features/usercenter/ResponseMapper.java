/*
 * Shared stateless Rx mapping function that casts its input to ItemListData and returns
 * FavoriteShopFragment.extractShops of it; other input types throw ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import rx.functions.Func1;
import app.model3.ItemListData;

final class ResponseMapper implements Func1 {

    private static final ResponseMapper INSTANCE = new ResponseMapper();
    private ResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object it) {
        return FavoriteShopFragment.extractShops((ItemListData) it);
    }
}
