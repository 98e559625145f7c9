/*
 * Rx success action for the card save request: the emitted value goes uncast to
 * BankCardBindFragment.onBindSuccess, which toasts, posts an event and navigates back.
 */
package com.zenrevio.android.features.usercenter;

/** 回调：银行卡提交成功后交给页面处理。 */
final class BankCardBindCallback implements rx.functions.Action1 {
  private final BankCardBindFragment target;

  private BankCardBindCallback(BankCardBindFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(BankCardBindFragment target) {
    return new BankCardBindCallback(target);
  }

  @Override
  public void call(java.lang.Object result) {
    target.onBindSuccess(result);
  }
}
