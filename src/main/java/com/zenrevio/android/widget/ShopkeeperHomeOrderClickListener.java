/*
 * Forwards every click to onLatestClick on the categorize order view with the clicked view; create
 * is the only way to get an instance, since the constructor is private.
 */
package com.zenrevio.android.widget;

import android.view.View;

final class ShopkeeperHomeOrderClickListener implements View.OnClickListener {
  private final ShopkeeperHomeCategorizeOrderView homeView;

  private ShopkeeperHomeOrderClickListener(ShopkeeperHomeCategorizeOrderView homeView) {
    this.homeView = homeView;
  }

  public static View.OnClickListener create(ShopkeeperHomeCategorizeOrderView homeView) {
    return new ShopkeeperHomeOrderClickListener(homeView);
  }

  @Override public void onClick(View view) {
    homeView.onLatestClick(view);
  }
}
