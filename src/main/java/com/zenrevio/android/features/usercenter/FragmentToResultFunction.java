package com.zenrevio.android.features.usercenter;

import android.support.v4.app.Fragment;

import functions.Function;

final class FragmentToResultFunction implements Function {
    private static final FragmentToResultFunction INSTANCE = new FragmentToResultFunction();

    private FragmentToResultFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        // The input must be a Fragment. The mapping itself is done by
        // BusinessPushActivity.mapFragment.
        return BusinessPushActivity.mapFragment((Fragment) t);
    }
}
