/*
 * Forwards the filter dialog's confirm click to onFilterConfirmed along with the dialog binding
 * captured at creation, so the fragment reads the price boxes from that exact dialog view.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import app.databinding.DialogBusinessSelectBinding;

final class FilterConfirmClickListener implements View.OnClickListener {
    private final BusinessPushGoodsFragment2 fragment;
    /**
     * Must be the binding whose root is the filter dialog's view; otherwise the prices would be
     * read from a different view.
     */
    private final DialogBusinessSelectBinding dialogBinding;

    private FilterConfirmClickListener(BusinessPushGoodsFragment2 fragment, DialogBusinessSelectBinding dialogBinding) {
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
    }

    public static View.OnClickListener create(BusinessPushGoodsFragment2 fragment, DialogBusinessSelectBinding dialogBinding) {
        return new FilterConfirmClickListener(fragment, dialogBinding);
    }

    private static View.OnClickListener createPrivate(BusinessPushGoodsFragment2 fragment, DialogBusinessSelectBinding dialogBinding) {
        return new FilterConfirmClickListener(fragment, dialogBinding);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFilterConfirmed(this.dialogBinding, view);
    }
}
