/*
 * Rx success action that receives the Bank list produced by BankListMapper and stores it through
 * BankCardBindFragment.setBankTypes, enabling the bank-type picker.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

/** 回调：保存加载到的银行列表。 */
final class BankListCallbackHandler implements rx.functions.Action1 {
  private final BankCardBindFragment target;

  private BankListCallbackHandler(BankCardBindFragment target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(BankCardBindFragment target) {
    return new BankListCallbackHandler(target);
  }

  @Override
  public void call(java.lang.Object result) {
    target.setBankTypes((List) result);
  }
}
