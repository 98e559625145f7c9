/*
 * Routes a click on the submit button to LicenseUploadFragment.onSubmitClick, which sends the
 * stored license URL and starts the submit, recertify and finish chain.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
  private final LicenseUploadFragment owner;

  private SubmitClickListener(LicenseUploadFragment owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(LicenseUploadFragment owner) {
    return new SubmitClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onSubmitClick(view);
  }
}
