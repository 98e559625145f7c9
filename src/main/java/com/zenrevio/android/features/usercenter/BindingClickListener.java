/*
 * Ties one filter binding to its BusinessBillFragment, so that a click on any view wired to it
 * calls applyFilter with that binding and the clicked view. Each instance keeps its owner and
 * binding from create onward.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import app.databinding.FragBusinessBillFilterBinding;

final class BindingClickListener implements View.OnClickListener {
  private final BusinessBillFragment owner;

  private final FragBusinessBillFilterBinding item;

  private BindingClickListener(BusinessBillFragment owner, FragBusinessBillFilterBinding item) {
    this.owner = owner;
    this.item = item;
  }

  public static View.OnClickListener create(BusinessBillFragment owner, FragBusinessBillFilterBinding item) {
    return new BindingClickListener(owner, item);
  }

  @Override
  public void onClick(View view) {
    owner.applyFilter(item, view);
  }
}
