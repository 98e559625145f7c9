/*
 * Forwards a view click to SkuSelectDialog.increaseCount, which adds one to the quantity and shows
 * it; create is the only way to build one.
 */
package com.zenrevio.android.features.shop;

final class IncreaseClickListener implements android.view.View.OnClickListener {
  private final SkuSelectDialog owner;

  private IncreaseClickListener(SkuSelectDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(android.view.View arg0) {
    owner.increaseCount(arg0);
  }

  public static android.view.View.OnClickListener create(SkuSelectDialog owner) {
    return new IncreaseClickListener(owner);
  }
}
