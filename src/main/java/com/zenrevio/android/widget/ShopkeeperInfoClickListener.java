/*
 * The wrapped view is held in a final field, so one listener always targets the same info view;
 * callers get instances only through create, as the constructor is private.
 */
package com.zenrevio.android.widget;

import android.view.View;

/**
 * Sends every click to onFavoriteClick on the shopkeeper info view.
 */
final class ShopkeeperInfoClickListener implements View.OnClickListener {
  private final ShopkeeperInfoView infoView;

  private ShopkeeperInfoClickListener(ShopkeeperInfoView infoView) {
    this.infoView = infoView;
  }

  public static View.OnClickListener create(ShopkeeperInfoView infoView) {
    return new ShopkeeperInfoClickListener(infoView);
  }

  @Override public void onClick(View view) {
    infoView.onFavoriteClick(view);
  }
}
