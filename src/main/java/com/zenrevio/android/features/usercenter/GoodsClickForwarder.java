/*
 * Selection callback of the favorites SelectableAdapter. Each GoodsSummary reported through
 * onSelected goes to FavoriteGoodsFragment.openGoods, which starts GoodsActivity with its goods
 * and shop ids.
 */
package com.zenrevio.android.features.usercenter;

import adapter.SelectableAdapter;
import app.model2.GoodsSummary;

final class GoodsClickForwarder implements SelectableAdapter.SelectCallback {
    private final FavoriteGoodsFragment owner;

    private GoodsClickForwarder(FavoriteGoodsFragment owner) {
        this.owner = owner;
    }

    public static SelectableAdapter.SelectCallback of(FavoriteGoodsFragment owner) {
        return new GoodsClickForwarder(owner);
    }

    @Override
    public void onSelected(GoodsSummary item) {
        owner.openGoods(item);
    }
}
