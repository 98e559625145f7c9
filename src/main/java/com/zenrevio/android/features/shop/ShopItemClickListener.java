/*
 * Adapts ShopFragment to BaseAdapter.ItemClickListener. create wraps one fragment, and each item
 * click is forwarded unchanged, with position, item and view, to that fragment's onItemClick.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ShopItemClickListener implements BaseAdapter.ItemClickListener
{
    private final ShopFragment fragment;

    private ShopItemClickListener(ShopFragment fragment)
    {
        this.fragment = fragment;
    }

    public static BaseAdapter.ItemClickListener create(ShopFragment fragment)
    {
        return new ShopItemClickListener(fragment);
    }

    @Override
    public void onItemClick(int position, Object item, View view)
    {
        fragment.onItemClick(position, item, view);
    }
}
