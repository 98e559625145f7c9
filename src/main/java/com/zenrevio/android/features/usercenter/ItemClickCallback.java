/*
 * Bridges a NewsAdapter item click to MessageListFragment.onItemClick, passing position, data and
 * view unchanged; the fragment then casts the data to PushActivity and picks a screen by activity
 * type.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ItemClickCallback implements BaseAdapter.ItemClickListener {
    private final MessageListFragment fragment;

    private ItemClickCallback(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseAdapter.ItemClickListener create(MessageListFragment fragment) {
        return new ItemClickCallback(fragment);
    }

    @Override
    public void onItemClick(int position, Object data, View view) {
        this.fragment.onItemClick(position, data, view);
    }
}
