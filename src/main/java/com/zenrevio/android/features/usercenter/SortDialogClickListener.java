/*
 * Connects the sort dialog's item list to the fragment, so the selection logic stays in
 * onSortSelected.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/**
 * Sort dialog item listener. which is the index in business_push_goods_selection and goes
 * unchanged to onSortSelected.
 */
final class SortDialogClickListener implements DialogInterface.OnClickListener {
    private final BusinessPushGoodsFragment2 fragment;

    private SortDialogClickListener(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(BusinessPushGoodsFragment2 fragment) {
        return new SortDialogClickListener(fragment);
    }

    private static DialogInterface.OnClickListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new SortDialogClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Row 0 clears the sort key and rows 1 and 2 select sales and score; the list then reloads
        // from page 1.
        this.fragment.onSortSelected(dialog, which);
    }
}
