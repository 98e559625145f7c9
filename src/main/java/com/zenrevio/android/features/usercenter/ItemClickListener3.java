/*
 * Forwards each adapter item click, with its position, entity and view, to an
 * AddressListFragment's onItemClicked.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ItemClickListener3 implements BaseAdapter.ItemClickListener {
	private final AddressListFragment listener;

	private ItemClickListener3(final AddressListFragment listener) {
		this.listener = listener;
	}

	private static BaseAdapter.ItemClickListener createPrivate(final AddressListFragment listener) {
		return new ItemClickListener3(listener);		
	}

	/**
	 * Instances come only from this factory, which delegates to the private one.
	 */
	public static BaseAdapter.ItemClickListener create(final AddressListFragment listener) {
		return createPrivate(listener);
	}

	@Override public void onItemClick(final int position, final Object entity, final View itemView) {
		listener.onItemClicked(position, entity, itemView);		
	}
}
