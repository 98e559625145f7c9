/*
 * Lets the filter dialog's refund radio group report to the fragment without the fragment itself
 * implementing the listener interface.
 */
package com.zenrevio.android.features.usercenter;

import android.widget.RadioGroup;

/**
 * Forwards changes in the refund radio group to onRefundChecked; checkedId is matched against
 * select_all, select_refund and select_unrefund.
 */
final class RefundCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final BusinessPushGoodsFragment2 fragment;

    private RefundCheckListener(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(BusinessPushGoodsFragment2 fragment) {
        return new RefundCheckListener(fragment);
    }

    private static RadioGroup.OnCheckedChangeListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new RefundCheckListener(fragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This only records a pending choice; the goods query changes when the filter is
        // confirmed.
        this.fragment.onRefundChecked(group, checkedId);
    }
}
