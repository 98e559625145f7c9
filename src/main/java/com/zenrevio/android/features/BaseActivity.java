package com.zenrevio.android.features;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Base of the screens. Subclasses set their own content view and toolbar; this adds the
 * fragment-transaction helpers and the request helper they share.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Adds the fragment on top of the container's current one; back returns to the previous one.
     */
    protected void addFragment(@IdRes int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Replaces the container's fragment; back returns to the replaced one.
     */
    protected void replaceFragment(@IdRes int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Replaces the container's fragment without a back-stack entry.
     */
    protected void replaceFragmentNoBackStack(@IdRes int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    /**
     * The subscriber for a request: passes each result to the callback and shows the server's
     * error message as a toast.
     */
    protected <T> Subscriber<T> createSubscriber(Action1<T> callback) {
        return new ResultSubscriber<>(callback);
    }
}
