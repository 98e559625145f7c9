/*
 * Hands the bank-info result to WithdrawFragment.applyBankInfo after casting it to Wallet, so a
 * result of any other type throws ClassCastException; instances come only from create.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.Wallet;

final class BankInfoCallback implements ResultCallback {
  private final WithdrawFragment owner;

  private BankInfoCallback(WithdrawFragment owner) {
    this.owner = owner;
  }

  public static ResultCallback create(WithdrawFragment owner) {
    return new BankInfoCallback(owner);
  }

  @Override
  public void onResult(Object result) {
    owner.applyBankInfo((Wallet) result);
  }
}
