package com.zenrevio.android.widget;

import org.greenrobot.eventbus.EventBus;

/**
 * Each call goes to the default bus and swallows any Throwable, so a failed call is silently
 * ignored.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        try {
            EventBus.getDefault().a(subscriber);
        } catch (Throwable ignore) {
        }
    }


    public static void postSticky(Object subscriber) {
        try {
            EventBus.getDefault().c(subscriber);
        } catch (Throwable ignore) {
        }
    }

    public static void post(Object subscriber) {
        try {
            EventBus.getDefault().d(subscriber);
        } catch (Throwable ignore) {
        }
    }
}
