/*
 * Forwards BaseAdapter item clicks to MessageListFragment2.onMessageClicked with position, item
 * and view unchanged; the fragment casts the item to PushActivity, so any other item type fails
 * there.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class MessageItemListener implements BaseAdapter.ItemClickListener {
    private final MessageListFragment2 owner;

    private MessageItemListener(MessageListFragment2 owner) {
        this.owner = owner;
    }

    public static BaseAdapter.ItemClickListener create(MessageListFragment2 owner) {
        return new MessageItemListener(owner);
    }

    @Override
    public void onItemClick(int i, Object t, View view) {
        owner.onMessageClicked(i, t, view);
    }
}
