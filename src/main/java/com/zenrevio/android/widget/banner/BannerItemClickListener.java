/*
 * Binds a banner page's click to the adapter's onItemClicked with the real item index captured
 * when the page was built, so the banner listener gets that index rather than the pager's looped
 * position.
 */
package com.zenrevio.android.widget.banner;

import android.view.View;

final class BannerItemClickListener implements View.OnClickListener {
    private final BannerView.BannerPagerAdapter adapter;
    private final int position;

    private BannerItemClickListener(BannerView.BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(BannerView.BannerPagerAdapter adapter, int position) {
        return new BannerItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClicked(position, view);
    }
}
