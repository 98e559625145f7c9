/*
 * Forwards a HotSalesView item click to HomeFragment.openWebPage. The two strings and the id are
 * passed through unchanged and in the same order, so a reorder on either side would swap the
 * arguments.
 */
package com.zenrevio.android.features.main;

import com.zenrevio.android.widget.HotSalesView;

final class HotSalesItemListener implements HotSalesView.ItemClickListener {
    private final HomeFragment fragment;

    private HotSalesItemListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static HotSalesView.ItemClickListener create(HomeFragment homeFragment) {
        return new HotSalesItemListener(homeFragment);
    }

    @Override
    public void onItemClick(String first, long id, String second) {
        this.fragment.openWebPage(first, id, second);
    }
}
