/*
 * Builds a countdown stream that emits the remaining seconds once per second, from the start value
 * down to 0. Values are delivered on the Android main thread, and CountdownMapper turns each
 * elapsed tick into the seconds left.
 */
package app.kdl.util;

import java.util.concurrent.TimeUnit;

public class CountdownHelper
{
    // 每秒发出一次剩余秒数, 从time倒数到0
    public static rx.Observable<Integer> countdown(int time) {
        // Zero is accepted and yields a single emission of 0; only negative values are rejected.
        if (time < 0) {
            throw new IllegalArgumentException("count down time must > 0 !!");
        }

        // interval fires tick 0 at once, and take(time + 1) stops after the 0 value; e.g. time 3
        // emits 3, 2, 1, 0.
        return rx.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(CountdownMapper.create(time))
                .take(time + 1);
    }

    static Integer subtractElapsed(int time, Long elapsedSeconds) {
        return time - elapsedSeconds.intValue();
    }
}
