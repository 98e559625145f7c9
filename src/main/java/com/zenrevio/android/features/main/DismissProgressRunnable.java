package com.zenrevio.android.features.main;

import android.app.ProgressDialog;

final class DismissProgressRunnable implements Runnable {

    private final NavigationActivity$2 owner;
    private final ProgressDialog dialog;

    private DismissProgressRunnable(NavigationActivity$2 owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public static Runnable of(NavigationActivity$2 owner, ProgressDialog dialog) {
        return new DismissProgressRunnable(owner, dialog);
    }

    @Override
    public void run() {
        owner.dismissAndInstall(dialog);
    }
}
