/*
 * Routes a click on the withdraw-type control to WithdrawFragment.onWithdrawTypeClick, which opens
 * WithDrawActivity in history mode without card or balance checks.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class WithdrawTypeClickListener implements View.OnClickListener {
  private final WithdrawFragment owner;

  private WithdrawTypeClickListener(WithdrawFragment owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(WithdrawFragment owner) {
    return new WithdrawTypeClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onWithdrawTypeClick(view);
  }
}
