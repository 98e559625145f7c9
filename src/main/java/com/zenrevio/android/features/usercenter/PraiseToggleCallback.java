/*
 * Callback for the cancelPraise reply: it keeps the activity id sent with the request and passes
 * it to onPraiseSuccess, which marks the activity not praised and fetches the count again.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class PraiseToggleCallback implements ResultCallback {
    private final ActivityDetailFragment fragment;
    private final int activityId;

    private PraiseToggleCallback(ActivityDetailFragment fragment, int activityId) {
        this.fragment = fragment;
        this.activityId = activityId;
    }

    public static ResultCallback create(ActivityDetailFragment fragment, int activityId) {
        return new PraiseToggleCallback(fragment, activityId);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onPraiseSuccess(this.activityId, obj);
    }
}
