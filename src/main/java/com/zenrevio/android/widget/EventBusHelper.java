/*
 * Wraps register, unregister and post on the default greenrobot EventBus so that any Throwable
 * they raise is swallowed. Callers get no signal when a call fails, for example when a subscriber
 * without subscriber methods is registered. The argument to post is the event that is delivered.
 */
package com.zenrevio.android.widget;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void register(Object subscriber) {
        try {
            EventBus.getDefault().register(subscriber);
        } catch (Throwable ignore) {
        }
    }


    public static void unregister(Object subscriber) {
        try {
            EventBus.getDefault().unregister(subscriber);
        } catch (Throwable ignore) {
        }
    }

    public static void post(Object subscriber) {
        try {
            EventBus.getDefault().post(subscriber);
        } catch (Throwable ignore) {
        }
    }
}
