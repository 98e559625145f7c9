/*
 * Relays a CompoundButton's checked-state changes to GoodsControllerView.onFavoriteCheckedChanged,
 * passing the button and its new state through unchanged. The private constructor leaves of as the
 * way to build one. Each instance keeps its view reachable for as long as the button holds the
 * listener.
 */
package com.zenrevio.android.widget;

import android.widget.CompoundButton;

/*package*/ final class GoodsControllerCheckedListener
        implements CompoundButton.OnCheckedChangeListener {

    private final GoodsControllerView view;

    private GoodsControllerCheckedListener(GoodsControllerView view) {
        this.view = view;
    }

    public static CompoundButton.OnCheckedChangeListener of(GoodsControllerView view) {
        return new GoodsControllerCheckedListener(view);
    }

    private static CompoundButton.OnCheckedChangeListener create(GoodsControllerView view) {
        return new GoodsControllerCheckedListener(view);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        view.onFavoriteCheckedChanged(buttonView, isChecked);
    }
}
