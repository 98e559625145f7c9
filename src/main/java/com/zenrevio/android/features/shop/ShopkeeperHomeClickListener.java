/*
 * Holds the home binding so that a click on the first tab calls
 * ShopkeeperGoodsFragment.selectFirst, which marks the first tab selected and the second not.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import app.databinding.ShopkeeperHomeBinding;

final class ShopkeeperHomeClickListener implements View.OnClickListener {
    private final ShopkeeperHomeBinding binding;

    private ShopkeeperHomeClickListener(ShopkeeperHomeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        ShopkeeperGoodsFragment.selectFirst(binding, view);
    }

    /**
     * Each call makes a new listener tied to the given binding.
     */
    public static View.OnClickListener create(ShopkeeperHomeBinding binding) {
        return new ShopkeeperHomeClickListener(binding);
    }
}
