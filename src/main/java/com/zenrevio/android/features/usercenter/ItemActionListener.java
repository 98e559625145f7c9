/*
 * Adapts BaseAdapter's item-click callback to BusinessBillFragment.onBillClicked and passes the
 * position, item and clicked view through unchanged; instances come only from create, because the
 * constructor is private.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ItemActionListener implements BaseAdapter.ItemClickListener {
  private final BusinessBillFragment owner;

  private ItemActionListener(BusinessBillFragment owner) {
    this.owner = owner;
  }

  public static BaseAdapter.ItemClickListener create(BusinessBillFragment owner) {
    return new ItemActionListener(owner);
  }

  @Override
  public void onItemClick(int position, Object item, View view) {
    owner.onBillClicked(position, item, view);
  }
}
