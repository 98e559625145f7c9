/*
 * Adapts the fragment to an RxJava Action1: each value from the three-field combineLatest stream
 * is cast to Boolean and passed to updateNextButton.
 */
package com.zenrevio.android.features.passport;

import rx.functions.Action1;

final class NextButtonConsumer implements Action1 {
    private final PasswordResetFragment fragment;

    private NextButtonConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PasswordResetFragment fragment) {
        return new NextButtonConsumer(fragment);
    }

    private static Action1 createInstance(PasswordResetFragment fragment) {
        return new NextButtonConsumer(fragment);
    }

    @Override
    public void call(Object thing) {
        // A value that is not a Boolean throws ClassCastException here.
        fragment.updateNextButton((Boolean) thing);
    }
}
