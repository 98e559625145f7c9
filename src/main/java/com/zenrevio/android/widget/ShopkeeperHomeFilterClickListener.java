package com.zenrevio.android.widget;

import android.view.View;

/**
 * Sends every click to onCategoryClick on the categorize order view, passing the clicked view.
 */
final class ShopkeeperHomeFilterClickListener implements View.OnClickListener {
  private final ShopkeeperHomeCategorizeOrderView homeView;

  private ShopkeeperHomeFilterClickListener(ShopkeeperHomeCategorizeOrderView homeView) {
    this.homeView = homeView;
  }

  /**
   * Creates a new listener per call, bound to the given view.
   */
  public static View.OnClickListener create(ShopkeeperHomeCategorizeOrderView homeView) {
    return new ShopkeeperHomeFilterClickListener(homeView);
  }

  @Override public void onClick(View view) {
    homeView.onCategoryClick(view);
  }
}
