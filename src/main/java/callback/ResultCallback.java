package callback;

import rx.functions.Action1;

/**
 * Receives the result of a request. Being an {@link Action1}, it can be handed straight to
 * {@code Observable.subscribe(...)}.
 */
public interface ResultCallback<T> extends Action1<T> {
    void onResult(T result);

    @Override
    default void call(T t) {
        onResult(t);
    }
}
