/*
 * Rx success action for the detail request; it casts the emitted value to CashWithdrawal and
 * passes it to WithdrawDetailFragment.showWithdrawStatus, which fills the status views.
 */
package com.zenrevio.android.features.usercenter;

import app.model2.CashWithdrawal;

/** 回调：提现详情加载完成后交给页面显示。 */
final class WithdrawDetailCallback implements rx.functions.Action1 {
  private final WithdrawDetailFragment target;

  private WithdrawDetailCallback(WithdrawDetailFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(WithdrawDetailFragment target) {
    return new WithdrawDetailCallback(target);
  }

  @Override
  public void call(java.lang.Object result) {
    target.showWithdrawStatus((CashWithdrawal) result);
  }
}
