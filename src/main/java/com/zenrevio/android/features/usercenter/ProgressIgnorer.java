package com.zenrevio.android.features.usercenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance. Every progress report goes to a method that does nothing.
 */
final class ProgressIgnorer implements dn.c_2 {
    private static final ProgressIgnorer INSTANCE = new ProgressIgnorer();

    private ProgressIgnorer() {
    }

    @Override
    @LambdaForm$Hidden
    public void a(long current, long total) {
        ProfileEditFragment.onProgress(current, total);
    }

    public static dn.c_2 getInstance() {
        return INSTANCE;
    }
}
