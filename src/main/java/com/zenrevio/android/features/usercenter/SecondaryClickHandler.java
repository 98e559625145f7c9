/*
 * View click listener that forwards every click, with the clicked view, to
 * ProfileEditFragment.onBindClick; it holds only the fragment reference given to create.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

/** 点击监听器：转发给 ProfileEditFragment 的另一处理方法。 */
final class SecondaryClickHandler implements View.OnClickListener {
  private final ProfileEditFragment target;

  private SecondaryClickHandler(ProfileEditFragment target) {
    this.target = target;
  }

  public static View.OnClickListener create(ProfileEditFragment target) {
    return new SecondaryClickHandler(target);
  }

  @Override
  public void onClick(android.view.View view) {
    target.onBindClick(view);
  }
}
