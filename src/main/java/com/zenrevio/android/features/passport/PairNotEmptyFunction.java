package com.zenrevio.android.features.passport;

import ei.p_2;

/**
 * A single stateless shared instance that passes the two inputs, in order, to isPairNotEmpty.
 */
final class PairNotEmptyFunction implements p_2 {
    private static final PairNotEmptyFunction INSTANCE = new PairNotEmptyFunction();

    private PairNotEmptyFunction() {
    }

    public static p_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object t1, Object t2) {
        return PasswordResetFragment.isPairNotEmpty((CharSequence) t1, (CharSequence) t2);
    }
}
