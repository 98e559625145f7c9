/*
 * ResultCallback tied to one ShopBusinessActivity. It casts each result to ShopHome and passes it
 * to bindShop, so a result of another type throws ClassCastException at the cast.
 */
package com.zenrevio.android.features.shop;

import app.model3.ShopHome;
import callback.ResultCallback;

final class ShopInfoCallback implements ResultCallback {

    private final ShopBusinessActivity activity;

    private ShopInfoCallback(ShopBusinessActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(ShopBusinessActivity activity) {
        return new ShopInfoCallback(activity);
    }
    @Override
    public void onResult(Object data) {
        activity.bindShop((ShopHome) data);
    }
}
