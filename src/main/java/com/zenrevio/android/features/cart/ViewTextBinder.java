package com.zenrevio.android.features.cart;

import android.view.View;
import android.widget.EditText;

import callback.ResultCallback;

/**
 * Keeps the view and text field so OrderDetailFragment3.markConsumed can fill them once the async result
 * arrives.
 */
final class ViewTextBinder implements ResultCallback {

    private final View view;
    private final EditText text;

    private ViewTextBinder(View view, EditText text) {
        this.view = view;
        this.text = text;
    }

    public static ResultCallback create(View view, EditText text) {
        return new ViewTextBinder(view, text);
    }

    @Override
    public void onResult(Object o) {
        OrderDetailFragment3.markConsumed(view, text, o);
    }
}
