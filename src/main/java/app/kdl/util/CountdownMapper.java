/*
 * Rx mapping function that converts the elapsed-tick count from Observable.interval into seconds
 * remaining, by subtracting it from the start value fixed at construction.
 */
package app.kdl.util;

// 将已经过的秒数映射为剩余秒数
final class CountdownMapper implements rx.functions.Func1 {
    private final int start;

    private CountdownMapper(final int start) {
        this.start = start;
    }

    public static rx.functions.Func1 create(final int start) {
        return new CountdownMapper(start);
    }

    private static rx.functions.Func1 fromCount(final int count) {
        return new CountdownMapper(count);
    }

    @Override
    public Object call(Object o) {
        // The cast relies on the upstream emitting Long values, as interval does.
        return CountdownHelper.subtractElapsed(start, (Long) o);
    }
}
