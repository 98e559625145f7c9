package com.zenrevio.android.features;

import android.widget.Toast;

import adapters.RetrofitFactory;

import com.zenrevio.android.KDLApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * The subscriber behind the screens' createSubscriber: each result goes to the callback; an error
 * from the server (its message), a timeout or a failed connection is shown as a toast, any other
 * error is dropped.
 */
final class ResultSubscriber<T> extends Subscriber<T> {
    private final Action1<? super T> callback;

    ResultSubscriber(Action1<? super T> callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(T result) {
        callback.call(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof RetrofitFactory.ApiException) {
            showToast(((RetrofitFactory.ApiException) t).message);
        } else if (t instanceof SocketTimeoutException) {
            showToast(t.getMessage());
        } else if (t instanceof ConnectException) {
            showToast(t.getMessage());
        }
    }

    private static void showToast(String message) {
        Toast.makeText(KDLApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
