/*
 * Click listener given to the shopkeeper layout binding in ShopKeeperFragment.onCreateView. Every
 * click it receives, whatever the view, goes to openCowrieCategory, which opens the web page for
 * that category.
 */
package com.zenrevio.android.features.main;

import android.view.View;

final class FragmentClickForwarder implements View.OnClickListener {
    private final ShopKeeperFragment fragment;

    private FragmentClickForwarder(ShopKeeperFragment shopKeeperFragment) {
        this.fragment = shopKeeperFragment;
    }

    public static View.OnClickListener create(ShopKeeperFragment shopKeeperFragment) {
        return new FragmentClickForwarder(shopKeeperFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openCowrieCategory(view);
    }
}
