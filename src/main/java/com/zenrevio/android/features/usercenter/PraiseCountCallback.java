/*
 * Receives the getPraise reply, casts it to Integer and shows it through showPraiseCount; this
 * runs after each confirmed praise or unpraise.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class PraiseCountCallback implements ResultCallback {
    private final ActivityDetailFragment fragment;

    private PraiseCountCallback(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(ActivityDetailFragment fragment) {
        return new PraiseCountCallback(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.showPraiseCount((Integer) obj);
    }
}
