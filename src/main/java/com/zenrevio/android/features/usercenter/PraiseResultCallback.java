/*
 * Callback for the addPraise reply: it keeps the activity id sent with the request and passes it
 * to onPraiseResult, which marks the activity praised and fetches the count again.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class PraiseResultCallback implements ResultCallback {
    private final ActivityDetailFragment fragment;
    private final int activityId;

    private PraiseResultCallback(ActivityDetailFragment fragment, int activityId) {
        this.fragment = fragment;
        this.activityId = activityId;
    }

    public static ResultCallback create(ActivityDetailFragment fragment, int activityId) {
        return new PraiseResultCallback(fragment, activityId);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onPraiseResult(this.activityId, obj);
    }
}
