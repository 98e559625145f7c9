package com.zenrevio.android.features.main;

import android.app.ProgressDialog;

final class DismissProgressRunnable implements Runnable {

    private final NavigationActivity owner;
    private final ProgressDialog dialog;

    private DismissProgressRunnable(NavigationActivity owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public static Runnable of(NavigationActivity owner, ProgressDialog dialog) {
        return new DismissProgressRunnable(owner, dialog);
    }

    @Override
    public void run() {
        // The same steps as the download listener's dismissAndInstall, which is not reachable
        // from here: close the dialog, then install.
        dialog.dismiss();
        owner.installApk();
    }
}
