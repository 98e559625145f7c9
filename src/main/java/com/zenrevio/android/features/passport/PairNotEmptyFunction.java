/*
 * Stateless shared Func2 that casts both texts to CharSequence and returns
 * PasswordResetFragment.isPairNotEmpty; it combines the payment-password stream.
 */
package com.zenrevio.android.features.passport;

import rx.functions.Func2;

final class PairNotEmptyFunction implements Func2 {
    private static final PairNotEmptyFunction INSTANCE = new PairNotEmptyFunction();

    private PairNotEmptyFunction() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t1, Object t2) {
        return PasswordResetFragment.isPairNotEmpty((CharSequence) t1, (CharSequence) t2);
    }
}
