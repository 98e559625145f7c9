/*
 * Binds a HomeFragment to one banner list so that a BannerView click can be resolved against it.
 * onBannerClick passes the stored list and the clicked position to onBannerSelect, so the list
 * given to create should be the one the banner view shows.
 */
package com.zenrevio.android.features.main;

import com.zenrevio.android.widget.banner.BannerView;

import java.util.List;

final class BannerPageListener implements BannerView.OnBannerClickListener {
    private BannerPageListener(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.banners = list;
    }

    private final HomeFragment fragment;
    private final List banners;

    public static BannerView.OnBannerClickListener create(HomeFragment homeFragment, List list) {
        return new BannerPageListener(homeFragment, list);
    }

    @Override
    public void onBannerClick(int position) {
        this.fragment.onBannerSelect(this.banners, position);
    }
}
