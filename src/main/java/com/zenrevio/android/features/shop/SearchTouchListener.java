/*
 * Touch listener that keeps one SearchView. It passes that view, the touched view and the event to
 * ShopBusinessActivity.onSearchTouch. It returns that method's result as the flag that says
 * whether the touch was consumed.
 */
package com.zenrevio.android.features.shop;

import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;

final class SearchTouchListener implements View.OnTouchListener {

    private final SearchView searchView;

    private SearchTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    public static View.OnTouchListener create(SearchView searchView) {
        return new SearchTouchListener(searchView);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ShopBusinessActivity.onSearchTouch(searchView, view, event);
    }

}
