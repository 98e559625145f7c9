/*
 * Adapter item listener for the withdrawal list; it forwards position, item and view unchanged to
 * TransactionListFragment.onItemClick, which casts the item to CashWithdrawal and opens its detail
 * in WithDrawActivity.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

/** 条目点击监听器：转发给页面处理。 */
final class TransactionItemClickListener implements BaseAdapter.ItemClickListener {
  private final TransactionListFragment target;

  private TransactionItemClickListener(TransactionListFragment target) {
    this.target = target;
  }

  public static BaseAdapter.ItemClickListener create(TransactionListFragment target) {
    return new TransactionItemClickListener(target);
  }

  @Override
  public void onItemClick(int position, java.lang.Object data, android.view.View view) {
    target.onItemClick(position, data, view);
  }
}
