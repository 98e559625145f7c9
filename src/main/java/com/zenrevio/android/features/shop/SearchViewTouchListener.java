/*
 * Binds one SearchView into a touch listener so every touch goes, together with that SearchView,
 * to the static ShopkeeperActivity.handleSearchTouch; its boolean return tells the framework
 * whether the touch was consumed.
 */
package com.zenrevio.android.features.shop;

import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;

final class SearchViewTouchListener implements View.OnTouchListener {
    private final SearchView searchView;

    private SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ShopkeeperActivity.handleSearchTouch(searchView, view, event);
    }

    public static View.OnTouchListener create(SearchView searchView) {
        return new SearchViewTouchListener(searchView);
    }
}
