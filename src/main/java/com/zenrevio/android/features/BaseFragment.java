package com.zenrevio.android.features;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import app.kdl.util.UserManager;

import com.zenrevio.android.features.passport.LoginActivity;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Base of the fragments: login checks, toasts and the request helper.
 */
public abstract class BaseFragment extends Fragment {

    protected boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    protected boolean checkLogin() {
        if (isLoggedIn()) {
            return true;
        }
        startActivity(new Intent(getActivity(), LoginActivity.class));
        return false;
    }

    public void showToast(@StringRes int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The subscriber for a request: passes each result to the callback and shows the server's
     * error message as a toast.
     */
    protected <T> Subscriber<T> createSubscriber(Action1<T> callback) {
        return new ResultSubscriber<>(callback);
    }
}
