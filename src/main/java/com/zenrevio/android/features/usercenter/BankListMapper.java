/*
 * Stateless Rx map function shared as one instance; it casts the response to BankList and returns
 * its banks list through BankCardBindFragment.extractBankTypes.
 */
package com.zenrevio.android.features.usercenter;

import app.model3.BankList;

/** 映射函数：从银行列表响应中取出银行列表，无状态。 */
final class BankListMapper implements rx.functions.Func1 {
  private static final BankListMapper INSTANCE = new BankListMapper();

  private BankListMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public java.lang.Object call(java.lang.Object value) {
    return BankCardBindFragment.extractBankTypes((BankList) value);
  }
}
