package com.zenrevio.android.features.usercenter;

/** 回调：提现提交成功后交给页面处理。 */
final class WithdrawSubmitCallback implements ei.c_2 {
  private final WithdrawAmountFragment target;

  private WithdrawSubmitCallback(WithdrawAmountFragment target) {
    this.target = target;
  }

  public static ei.c_2 create(WithdrawAmountFragment target) {
    return new WithdrawSubmitCallback(target);
  }

  @Override
  public void a(java.lang.Object result) {
    // The result is passed on, though onWithdrawSuccess does not read it.
    target.onWithdrawSuccess(result);
  }
}
