/*
 * Forwards the uploader's outcome, a success flag and the raw response text, to
 * LicenseUploadFragment.onLicenseUploaded, which parses the URL out of that text.
 */
package com.zenrevio.android.features.usercenter;

import upload.UploadCallback;

final class UploadResultCallback implements UploadCallback {
  private final LicenseUploadFragment owner;

  private UploadResultCallback(LicenseUploadFragment owner) {
    this.owner = owner;
  }

  public static UploadCallback create(LicenseUploadFragment owner) {
    return new UploadResultCallback(owner);
  }

  @Override
  public void onResult(boolean ok, String result) {
    owner.onLicenseUploaded(ok, result);
  }
}
