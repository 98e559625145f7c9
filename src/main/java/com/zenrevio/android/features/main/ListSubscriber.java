/*
 * Forwards each result, cast to List, to ShopRankFragment.showList. A new instance is made per
 * fragment through of.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import java.util.List;

final class ListSubscriber implements ResultCallback {

    private final ShopRankFragment owner;

    private ListSubscriber(ShopRankFragment owner) {this.owner = owner;}

    public static ResultCallback of(ShopRankFragment owner) {
        return new ListSubscriber(owner);
    }

    @Override
    public void onResult(Object obj) {
        owner.showList((List) obj);
    }
}
