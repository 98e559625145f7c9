package com.zenrevio.android.features;

import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Base of most screen fragments: adds text toasts to BaseFragment.
 */
public abstract class BaseFragment3 extends BaseFragment {

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToastRes(@StringRes int resId) {
        showToast(resId);
    }

    public void showMessage(String message) {
        showToast(message);
    }
}
