/*
 * Adapts AddressListFragment to the adapter's item click interface: create wraps the fragment, and
 * each area row click is passed on unchanged to onItemClicked.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

/**
 * Forwards area row clicks, with position and row data, to the fragment.
 */
final class CityItemClickListener implements BaseAdapter.ItemClickListener {
    private final AddressListFragment fragment;

    private CityItemClickListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call makes a new listener, which holds the fragment for as long as the adapter keeps
     * it.
     */
    public static BaseAdapter.ItemClickListener create(AddressListFragment fragment) {
        return new CityItemClickListener(fragment);
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        fragment.onItemClicked(position, item, view);
    }
}
