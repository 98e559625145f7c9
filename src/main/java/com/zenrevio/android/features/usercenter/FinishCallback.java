/*
 * Passes the raw result to LicenseUploadFragment.onSubmitSuccess, which posts ShopRegisteredEvent
 * and finishes the host activity, so this is the last callback of the submit chain.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class FinishCallback implements ResultCallback {
  private final LicenseUploadFragment owner;

  private FinishCallback(LicenseUploadFragment owner) {
    this.owner = owner;
  }

  public static ResultCallback create(LicenseUploadFragment owner) {
    return new FinishCallback(owner);
  }

  @Override
  public void onResult(Object result) {
    owner.onSubmitSuccess(result);
  }
}
