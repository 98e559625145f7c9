/*
 * Forwards a view click to SkuSelectDialog.onConfirmClick; the private constructor leaves create
 * as the only way to build one.
 */
package com.zenrevio.android.features.shop;

final class ConfirmClickListener implements android.view.View.OnClickListener {
  private final SkuSelectDialog owner;

  private ConfirmClickListener(SkuSelectDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(android.view.View arg0) {
    owner.onConfirmClick(arg0);
  }

  public static android.view.View.OnClickListener create(SkuSelectDialog owner) {
    return new ConfirmClickListener(owner);
  }
}
