package com.zenrevio.android.features.usercenter;

import android.support.v4.app.Fragment;

import rx.functions.Func1;

final class FragmentToResultFunction implements Func1 {
    private static final FragmentToResultFunction INSTANCE = new FragmentToResultFunction();

    private FragmentToResultFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        // The input must be a Fragment. The mapping itself is done by
        // BusinessPushActivity.isVisible.
        return BusinessPushActivity.isVisible((Fragment) t);
    }
}
