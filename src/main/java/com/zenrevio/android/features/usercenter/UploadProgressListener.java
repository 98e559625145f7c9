/*
 * Single shared listener that forwards upload progress counts to the static
 * LicenseUploadFragment.onUploadProgress; it holds no fragment reference, so the one instance is
 * reused across uploads.
 */
package com.zenrevio.android.features.usercenter;

import upload.LongPairListener;

final class UploadProgressListener implements LongPairListener {
  private UploadProgressListener() {
  }

  private static final UploadProgressListener INSTANCE = new UploadProgressListener();

  public static LongPairListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onProgress(long uploaded, long total) {
    LicenseUploadFragment.onUploadProgress(uploaded, total);
  }
}
