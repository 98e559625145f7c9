/*
 * Rx success action for one history page: the emitted value is cast to a raw List and handed to
 * TransactionListFragment.showItems, which sets it on the adapter.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

/** 回调：列表数据交给页面显示。 */
final class TransactionListCallback implements rx.functions.Action1 {
  private final TransactionListFragment target;

  private TransactionListCallback(TransactionListFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(TransactionListFragment target) {
    return new TransactionListCallback(target);
  }

  @Override
  public void call(java.lang.Object result) {
    target.showItems((List) result);
  }
}
