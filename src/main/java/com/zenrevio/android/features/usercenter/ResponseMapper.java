package com.zenrevio.android.features.usercenter;

import functions.Function;
import app.model3.ItemListData;

final class ResponseMapper implements Function {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    private static final ResponseMapper INSTANCE = new ResponseMapper();
    private ResponseMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object map(Object it) {
        // Throws ClassCastException if the item is not ItemListData.
        return FavoriteShopFragment.extractShops((ItemListData) it);
    }
}
