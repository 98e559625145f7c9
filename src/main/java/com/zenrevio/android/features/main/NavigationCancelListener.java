/*
 * A single stateless dialog button listener, shared through instance(), that hands every click to
 * NavigationActivity.dismissDialog with the dialog and button.
 */
package com.zenrevio.android.features.main;

import android.content.DialogInterface;

final class NavigationCancelListener implements DialogInterface.OnClickListener {

    private static final NavigationCancelListener INSTANCE = new NavigationCancelListener();

    private NavigationCancelListener() {}

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NavigationActivity.dismissDialog(dialog, which);
    }
}
