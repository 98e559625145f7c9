/*
 * Routes clicks on the view it is attached to into GoodsControllerView.onSecondaryActionClick,
 * handing over the clicked view. Instances come from of, and each keeps its target view reachable
 * while the clicked view holds it.
 */
package com.zenrevio.android.widget;

import android.view.View;

/*package*/ final class GoodsControllerFifthClickListener implements View.OnClickListener {

    private final GoodsControllerView view;

    private GoodsControllerFifthClickListener(GoodsControllerView view) {
        this.view = view;
    }

    public static View.OnClickListener of(GoodsControllerView view) {
        return new GoodsControllerFifthClickListener(view);
    }

    private static View.OnClickListener create(GoodsControllerView view) {
        return new GoodsControllerFifthClickListener(view);
    }

    @Override public void onClick(View v) {
        view.onSecondaryActionClick(v);
    }
}
