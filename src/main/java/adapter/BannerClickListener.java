/*
 * Click handler for one banner row that holds the adapter, the row position and the Shop captured
 * at bind time, and on click forwards them with the clicked view to BannerAdapter.onBannerClick.
 */
package adapter;

import android.view.View;

import app.model2.Shop;

final class BannerClickListener implements View.OnClickListener {
    private final BannerAdapter presenter;
    private final int position;
    private final Shop banner;

    private BannerClickListener(BannerAdapter presenter, int position,
            Shop banner) {
        this.presenter = presenter;
        this.position = position;
        this.banner = banner;
    }

    public static View.OnClickListener create(BannerAdapter presenter,
            int position, Shop banner) {
        return new BannerClickListener(presenter, position, banner);
    }

    @Override
    public void onClick(View view) {
        presenter.onBannerClick(position, banner, view);
    }
}
