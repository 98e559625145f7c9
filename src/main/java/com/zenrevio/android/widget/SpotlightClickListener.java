/*
 * Forwards every click to the spotlight view's onIconClick with the clicked view; instances are
 * made only through create, because the constructor is private.
 */
package com.zenrevio.android.widget;

import android.view.View;

final class SpotlightClickListener implements View.OnClickListener {
  private final SpotlightView spotlightView;

  private SpotlightClickListener(SpotlightView spotlightView) {
    this.spotlightView = spotlightView;
  }

  public static View.OnClickListener create(SpotlightView spotlightView) {
    return new SpotlightClickListener(spotlightView);
  }

  @Override public void onClick(View view) {
    spotlightView.onIconClick(view);
  }
}
