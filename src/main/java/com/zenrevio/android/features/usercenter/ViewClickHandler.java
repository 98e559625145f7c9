/*
 * View click listener that forwards every click, with the clicked view, to
 * ProfileEditFragment.onIdentityClick; it holds only the fragment reference given to create.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

/** 点击监听器：转发给 ProfileEditFragment 处理。 */
final class ViewClickHandler implements View.OnClickListener {
  private final ProfileEditFragment target;

  private ViewClickHandler(ProfileEditFragment target) {
    this.target = target;
  }

  public static View.OnClickListener create(ProfileEditFragment target) {
    return new ViewClickHandler(target);
  }

  @Override
  public void onClick(android.view.View view) {
    target.onIdentityClick(view);
  }
}
