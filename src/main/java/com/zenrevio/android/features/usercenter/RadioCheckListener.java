/*
 * Passes every checked change in a radio group, with the group and the new checked id, to
 * BusinessBillFragment.onFilterChanged, which decides what each id means.
 */
package com.zenrevio.android.features.usercenter;

import android.widget.RadioGroup;

final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
  private final BusinessBillFragment owner;

  private RadioCheckListener(BusinessBillFragment owner) {
    this.owner = owner;
  }

  public static RadioGroup.OnCheckedChangeListener create(BusinessBillFragment owner) {
    return new RadioCheckListener(owner);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    owner.onFilterChanged(group, checkedId);
  }
}
