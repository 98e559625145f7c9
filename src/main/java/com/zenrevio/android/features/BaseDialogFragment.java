/*
 * Gives dialog fragments a short text toast.
 */
package com.zenrevio.android.features;

import android.support.v4.app.DialogFragment;
import android.widget.Toast;

/**
 * Base of the dialog fragments.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Uses the fragment's context, so the fragment must be attached when this is called.
     */
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
