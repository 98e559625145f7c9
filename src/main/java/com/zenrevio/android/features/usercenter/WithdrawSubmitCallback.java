package com.zenrevio.android.features.usercenter;

/** 回调：提现提交成功后交给页面处理。 */
final class WithdrawSubmitCallback implements rx.functions.Action1 {
  private final WithdrawAmountFragment target;

  private WithdrawSubmitCallback(WithdrawAmountFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(WithdrawAmountFragment target) {
    return new WithdrawSubmitCallback(target);
  }

  @Override
  public void call(java.lang.Object result) {
    // The result is passed on, though onWithdrawSuccess does not read it.
    target.onWithdrawSuccess(result);
  }
}
