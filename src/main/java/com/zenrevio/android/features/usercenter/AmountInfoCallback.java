/*
 * Rx success action that casts the emitted value to BankCardWrapper and hands it to
 * WithdrawAmountFragment.showAmountInfo; a value of any other type fails the cast with
 * ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import app.model3.BankCardWrapper;

/** 回调：银行卡信息交给页面显示。 */
final class AmountInfoCallback implements rx.functions.Action1 {
  private final WithdrawAmountFragment target;

  private AmountInfoCallback(WithdrawAmountFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(WithdrawAmountFragment target) {
    return new AmountInfoCallback(target);
  }

  @Override
  public void call(java.lang.Object result) {
    target.showAmountInfo((BankCardWrapper) result);
  }
}
