/*
 * Casts the shop-info result to ShopAudit and passes it to LicenseUploadFragment.showShopInfo,
 * which binds the details and loads the license image; other result types throw.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ShopAudit;

final class ShopInfoCallback implements ResultCallback {
  private final LicenseUploadFragment owner;

  private ShopInfoCallback(LicenseUploadFragment owner) {
    this.owner = owner;
  }

  public static ResultCallback create(LicenseUploadFragment owner) {
    return new ShopInfoCallback(owner);
  }

  @Override
  public void onResult(Object result) {
    owner.showShopInfo((ShopAudit) result);
  }
}
