/*
 * Short toasts that use the activity as context, from plain text or from a string resource.
 */
package com.zenrevio.android.features;

import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Base of the screens that also show toasts.
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes the resource id, so callers need not resolve the text first.
     */
    public void showToastRes(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
