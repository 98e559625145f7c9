package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/** 对话框点击监听器：转发给 ProfileEditFragment 处理。 */
final class DialogClickHandler implements DialogInterface.OnClickListener {
  private final ProfileEditFragment target;

  private DialogClickHandler(ProfileEditFragment target) {
    this.target = target;
  }

  public static DialogInterface.OnClickListener create(ProfileEditFragment target) {
    return new DialogClickHandler(target);
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    // which is passed through unchanged; mapping it to a sex is left to the fragment.
    target.onSexChosen(dialog, which);
  }
}
