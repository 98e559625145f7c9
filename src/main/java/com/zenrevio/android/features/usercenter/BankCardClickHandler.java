/*
 * View click listener bound as the form's navigation click; it forwards the clicked view to
 * BankCardBindFragment.onBankTypeClick, which opens the bank-type picker.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

/** 点击监听器：打开银行类型选择对话框。 */
final class BankCardClickHandler implements View.OnClickListener {
  private final BankCardBindFragment target;

  private BankCardClickHandler(BankCardBindFragment target) {
    this.target = target;
  }

  public static View.OnClickListener create(BankCardBindFragment target) {
    return new BankCardClickHandler(target);
  }

  @Override
  public void onClick(android.view.View view) {
    target.onBankTypeClick(view);
  }
}
