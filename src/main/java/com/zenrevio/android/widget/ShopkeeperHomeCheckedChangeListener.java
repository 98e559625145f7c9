/*
 * Relays each checked-state change of a compound button to the categorize order view's
 * onCheckedChanged, with the same button and state, so that view handles the toggle; instances
 * come only from create, since the constructor is private.
 */
package com.zenrevio.android.widget;

import android.widget.CompoundButton;

final class ShopkeeperHomeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final ShopkeeperHomeCategorizeOrderView homeView;

    private ShopkeeperHomeCheckedChangeListener(ShopkeeperHomeCategorizeOrderView homeView) {
        this.homeView = homeView;
    }

    public static CompoundButton.OnCheckedChangeListener create(ShopkeeperHomeCategorizeOrderView homeView) {
        return new ShopkeeperHomeCheckedChangeListener(homeView);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        homeView.onCheckedChanged(button, isChecked);
    }
}
