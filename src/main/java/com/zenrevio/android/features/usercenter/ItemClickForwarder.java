/*
 * Adapter item-click hook for the message list. Each tap passes position, item and view unchanged
 * to MessageListFragment3.onItemClick, which marks an unread message read and opens its detail
 * screen.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ItemClickForwarder implements BaseAdapter.ItemClickListener {
    private final MessageListFragment3 owner;

    private ItemClickForwarder(MessageListFragment3 owner) {
        this.owner = owner;
    }

    public static BaseAdapter.ItemClickListener of(MessageListFragment3 owner) {
        return new ItemClickForwarder(owner);
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        owner.onItemClick(position, item, view);
    }
}
