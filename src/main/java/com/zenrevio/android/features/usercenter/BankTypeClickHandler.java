/*
 * Dialog item listener for the bank-type picker; it passes the dialog and the tapped row index
 * unchanged to BankCardBindFragment.onBankTypeSelected, which maps the index into bankTypes.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/** 对话框点击监听器：处理银行类型选择。 */
final class BankTypeClickHandler implements DialogInterface.OnClickListener {
  private final BankCardBindFragment target;

  private BankTypeClickHandler(BankCardBindFragment target) {
    this.target = target;
  }

  public static DialogInterface.OnClickListener create(BankCardBindFragment target) {
    return new BankTypeClickHandler(target);
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    target.onBankTypeSelected(dialog, which);
  }
}
