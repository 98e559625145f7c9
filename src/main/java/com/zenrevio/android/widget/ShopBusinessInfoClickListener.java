package com.zenrevio.android.widget;

import android.view.View;

/**
 * Sends every click to the business info view's onFavoriteClick, whichever view was clicked.
 */
final class ShopBusinessInfoClickListener implements View.OnClickListener {
  private final ShopBusinessInfoView businessInfoView;

  private ShopBusinessInfoClickListener(ShopBusinessInfoView businessInfoView) {
    this.businessInfoView = businessInfoView;
  }

  /**
   * Creates a new listener per call; each keeps a reference to the view it was given.
   */
  public static View.OnClickListener create(ShopBusinessInfoView businessInfoView) {
    return new ShopBusinessInfoClickListener(businessInfoView);
  }

  @Override public void onClick(View view) {
    businessInfoView.onFavoriteClick(view);
  }
}
