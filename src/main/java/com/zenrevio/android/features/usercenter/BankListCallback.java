/*
 * Rx success action that casts the emitted value to a raw List and passes it to
 * BankCardListFragment.showCards; element types are not checked here.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

/** 回调：列表数据交给 BankCardListFragment 显示。 */
final class BankListCallback implements rx.functions.Action1 {
  private final BankCardListFragment target;

  private BankListCallback(BankCardListFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(BankCardListFragment target) {
    return new BankListCallback(target);
  }

  @Override
  public void call(java.lang.Object result) {
    target.showCards((List) result);
  }
}
