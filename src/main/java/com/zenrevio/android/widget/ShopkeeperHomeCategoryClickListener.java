/*
 * Forwards every click to onOrdersClick on the categorize order view, passing the clicked view;
 * instances come only from create, which wraps the given view in a new listener.
 */
package com.zenrevio.android.widget;

import android.view.View;

final class ShopkeeperHomeCategoryClickListener implements View.OnClickListener {
    private final ShopkeeperHomeCategorizeOrderView homeView;

    private ShopkeeperHomeCategoryClickListener(ShopkeeperHomeCategorizeOrderView homeView) {
        this.homeView = homeView;
    }

    public static View.OnClickListener create(ShopkeeperHomeCategorizeOrderView homeView) {
        return new ShopkeeperHomeCategoryClickListener(homeView);
    }

    @Override
    public void onClick(View view) {
        homeView.onOrdersClick(view);
    }
}
