/*
 * Routes a click on the license image to LicenseUploadFragment.onPickClick, which opens the
 * gallery picker; the fragment sets it on the binding in onCreateView.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class PickImageClickListener implements View.OnClickListener {
  private final LicenseUploadFragment owner;

  private PickImageClickListener(LicenseUploadFragment owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(LicenseUploadFragment owner) {
    return new PickImageClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onPickClick(view);
  }
}
