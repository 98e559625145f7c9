/*
 * Rx success action that casts each emitted value to PurseSummary and passes it to
 * WithdrawAmountFragment.showBalance, which binds it to the withdraw page.
 */
package com.zenrevio.android.features.usercenter;

import app.model2.PurseSummary;

/** 回调：余额数据交给页面显示。 */
final class BalanceCallback implements rx.functions.Action1 {
  private final WithdrawAmountFragment target;

  private BalanceCallback(WithdrawAmountFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(WithdrawAmountFragment target) {
    return new BalanceCallback(target);
  }

  @Override
  public void call(java.lang.Object result) {
    target.showBalance((PurseSummary) result);
  }
}
