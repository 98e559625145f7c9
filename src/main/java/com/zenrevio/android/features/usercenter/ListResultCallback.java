/*
 * Casts a loaded result to a raw List and passes it to BusinessBillFragment.showBills; a result of
 * any other type throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

import callback.ResultCallback;

final class ListResultCallback implements ResultCallback {
  private final BusinessBillFragment owner;

  private ListResultCallback(BusinessBillFragment owner) {
    this.owner = owner;
  }

  public static ResultCallback create(BusinessBillFragment owner) {
    return new ListResultCallback(owner);
  }

  @Override
  public void onResult(Object result) {
    owner.showBills((List) result);
  }
}
