/*
 * Positive button of the nickname dialog. It binds the fragment to the EditText that was created
 * together with the dialog. On click it passes that field to onNameConfirmed, which reads the
 * text, sends the update, shows the new name and dismisses. Because the dialog is cached, the same
 * EditText is used on every later confirm.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.widget.EditText;

final class NameConfirmListener implements DialogInterface.OnClickListener {
    private final ProfileEditFragment fragment;
    private final EditText editText;

    private NameConfirmListener(ProfileEditFragment profileEditFragment, EditText editText) {
        this.fragment = profileEditFragment;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onNameConfirmed(this.editText, dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(ProfileEditFragment profileEditFragment, EditText editText) {
        return new NameConfirmListener(profileEditFragment, editText);
    }
}
