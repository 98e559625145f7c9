/*
 * Binds one Shop2 item to a click: when the attached view is clicked, it calls
 * GoodsShopBusinessView.onShopClick with that item and the clicked view. The item is fixed at
 * construction, so a row showing a different shop needs a new listener from of, or its clicks
 * report the earlier item.
 */
package com.zenrevio.android.widget;

import android.view.View;

import app.model2.Shop2;

/*package*/ final class GoodsShopBusinessFirstClickListener implements View.OnClickListener {

    private final GoodsShopBusinessView view;
    private final Shop2 item;

    private GoodsShopBusinessFirstClickListener(GoodsShopBusinessView view, Shop2 item) {
        this.view = view;
        this.item = item;
    }

    public static View.OnClickListener of(GoodsShopBusinessView view, Shop2 item) {
        return new GoodsShopBusinessFirstClickListener(view, item);
    }

    private static View.OnClickListener create(GoodsShopBusinessView view, Shop2 item) {
        return new GoodsShopBusinessFirstClickListener(view, item);
    }

    @Override public void onClick(View v) {
        view.onShopClick(item, v);
    }
}
