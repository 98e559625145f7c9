/*
 * View click listener bound as the form's submit click; it calls
 * BankCardBindFragment.onSubmitClick, which reads the trimmed inputs and starts the save request.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

/** 点击监听器：提交填写的银行卡信息。 */
final class BankCardSubmitHandler implements View.OnClickListener {
  private final BankCardBindFragment target;

  private BankCardSubmitHandler(BankCardBindFragment target) {
    this.target = target;
  }

  public static View.OnClickListener create(BankCardBindFragment target) {
    return new BankCardSubmitHandler(target);
  }

  @Override
  public void onClick(android.view.View view) {
    target.onSubmitClick(view);
  }
}
