/*
 * Casts each result to LoginShopStatus and passes it to ShopRankFragment.showShopkeeper; a result
 * of any other type fails with ClassCastException.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;
import app.model3.LoginShopStatus;

final class PromoInfoSubscriber implements ResultCallback {

    private final ShopRankFragment owner;

    private PromoInfoSubscriber(ShopRankFragment owner) {this.owner = owner;}

    public static ResultCallback of(ShopRankFragment owner) {
        return new PromoInfoSubscriber(owner);
    }

    @Override
    public void onResult(Object obj) {
        owner.showShopkeeper((LoginShopStatus) obj);
    }
}
