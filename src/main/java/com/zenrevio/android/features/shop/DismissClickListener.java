/*
 * Forwards a view click to SkuSelectDialog.onDismissClick, which dismisses the dialog; create is
 * the only way to build one.
 */
package com.zenrevio.android.features.shop;

final class DismissClickListener implements android.view.View.OnClickListener {
  private final SkuSelectDialog owner;

  private DismissClickListener(SkuSelectDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(android.view.View arg0) {
    owner.onDismissClick(arg0);
  }

  public static android.view.View.OnClickListener create(SkuSelectDialog owner) {
    return new DismissClickListener(owner);
  }
}
