/*
 * Routes a click on the withdraw control to WithdrawFragment.onWithdrawClick, which checks card
 * binding, card approval and balance before opening the withdrawal form.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class WithdrawClickListener implements View.OnClickListener {
  private final WithdrawFragment owner;

  private WithdrawClickListener(WithdrawFragment owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(WithdrawFragment owner) {
    return new WithdrawClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onWithdrawClick(view);
  }
}
