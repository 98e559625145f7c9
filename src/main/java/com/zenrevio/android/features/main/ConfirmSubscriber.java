/*
 * Adapts ResultCallback for NavigationActivity: each result is cast to VersionInfo and passed to
 * handleUpdateInfo, so a result of another type throws ClassCastException.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;
import versioning.VersionInfo;

final class ConfirmSubscriber implements ResultCallback {

    private final NavigationActivity activity;

    private ConfirmSubscriber(NavigationActivity activity) {this.activity = activity;}

    public static ResultCallback of(NavigationActivity activity) {
        return new ConfirmSubscriber(activity);
    }

    @Override
    public void onResult(Object obj) {
        activity.handleUpdateInfo((VersionInfo) obj);
    }
}
