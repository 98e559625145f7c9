/*
 * Runs after submitLicense succeeds and passes the result to LicenseUploadFragment.onRetry, which
 * starts the recertify request as the next step of submission.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class ReloadCallback implements ResultCallback {
  private final LicenseUploadFragment owner;

  private ReloadCallback(LicenseUploadFragment owner) {
    this.owner = owner;
  }

  public static ResultCallback create(LicenseUploadFragment owner) {
    return new ReloadCallback(owner);
  }

  @Override
  public void onResult(Object result) {
    owner.onRetry(result);
  }
}
