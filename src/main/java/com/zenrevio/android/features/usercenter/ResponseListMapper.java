package com.zenrevio.android.features.usercenter;

import functions.Function;
import app.model3.ItemListData;

final class ResponseListMapper implements Function {

    /**
     * One shared instance holds no state; map throws ClassCastException unless it is given
     * ItemListData.
     */
    private static final ResponseListMapper INSTANCE = new ResponseListMapper();
    private ResponseListMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object map(Object it) {
        return FavoriteShopFragment.extractList((ItemListData) it);
    }
}
