package com.zenrevio.android.features.usercenter;

import adapter.BannerAdapter;
import app.model2.Shop;

/**
 * Adapts BannerAdapter's position callback so that a clicked entry's index and Shop open the
 * cancel dialog through FavoriteShopFragment.showCancelDialog.
 */
final class ItemActionForwarder implements BannerAdapter.PositionListener {

    private final FavoriteShopFragment presenter;
    private ItemActionForwarder(FavoriteShopFragment presenter) {
        this.presenter = presenter;
    }

    public static BannerAdapter.PositionListener create(FavoriteShopFragment presenter) {
        return new ItemActionForwarder(presenter);
    }

    @Override
    public void onBannerClicked(int index, Shop shop) {
        this.presenter.showCancelDialog(index, shop);
    }
}
