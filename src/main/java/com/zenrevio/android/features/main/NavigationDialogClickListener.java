/*
 * Dialog button listener bound to a NavigationActivity and a key string fixed at creation. Each
 * click calls onUpdateConfirmed with that key plus the dialog and button index, so the activity
 * knows which key the confirmation belongs to.
 */
package com.zenrevio.android.features.main;

import android.content.DialogInterface;

final class NavigationDialogClickListener implements DialogInterface.OnClickListener {

    private final String key;
    private final NavigationActivity activity;

    private NavigationDialogClickListener(NavigationActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public static DialogInterface.OnClickListener of(NavigationActivity activity, String key) {
        return new NavigationDialogClickListener(activity, key);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onUpdateConfirmed(key, dialog, which);
    }
}
