/*
 * View click listener set on the withdraw binding; each click calls
 * WithdrawAmountFragment.onSubmitClick, which checks the typed amount before sending the withdraw
 * request.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

/** 点击监听器：转发到提现提交处理。 */
final class WithdrawAmountClickHandler implements View.OnClickListener {
  private final WithdrawAmountFragment target;

  private WithdrawAmountClickHandler(WithdrawAmountFragment target) {
    this.target = target;
  }

  public static View.OnClickListener create(WithdrawAmountFragment target) {
    return new WithdrawAmountClickHandler(target);
  }

  @Override
  public void onClick(android.view.View view) {
    target.onSubmitClick(view);
  }
}
