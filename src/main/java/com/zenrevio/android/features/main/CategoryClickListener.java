/*
 * Pairs a HomeFragment with one OrderItem2 that is fixed when the listener is created, so each
 * category view gets its own listener. A click forwards that item and the clicked view to
 * openGoods.
 */
package com.zenrevio.android.features.main;

import android.view.View;

import app.model2.OrderItem2;

final class CategoryClickListener implements View.OnClickListener {
    private CategoryClickListener(HomeFragment homeFragment, OrderItem2 orderItem2) {
        this.fragment = homeFragment;
        this.category = orderItem2;
    }

    private final HomeFragment fragment;
    private final OrderItem2 category;

    public static View.OnClickListener create(HomeFragment homeFragment, OrderItem2 orderItem2) {
        return new CategoryClickListener(homeFragment, orderItem2);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openGoods(this.category, view);
    }
}
