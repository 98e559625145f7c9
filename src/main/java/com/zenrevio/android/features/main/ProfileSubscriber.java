/*
 * Casts each result to ChatSession and passes it to NavigationActivity.handleMemberInfo; a result
 * of any other type fails with ClassCastException.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;
import app.model2.ChatSession;

final class ProfileSubscriber implements ResultCallback {

    private final NavigationActivity activity;

    private ProfileSubscriber(NavigationActivity activity) {this.activity = activity;}

    public static ResultCallback of(NavigationActivity activity) {
        return new ProfileSubscriber(activity);
    }

    @Override
    public void onResult(Object obj) {
        activity.handleMemberInfo((ChatSession) obj);
    }
}
