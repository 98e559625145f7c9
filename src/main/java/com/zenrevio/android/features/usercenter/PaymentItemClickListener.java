/*
 * Forwards a payment list item click, with its position, bound data and view, to
 * BusinessPushCashFragment.onItemClick, which reads the data as a PaymentPlugin and starts that
 * payment flow.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class PaymentItemClickListener implements BaseAdapter.ItemClickListener {

    private final BusinessPushCashFragment fragment;

    private PaymentItemClickListener(BusinessPushCashFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseAdapter.ItemClickListener create(BusinessPushCashFragment fragment) {
        return new PaymentItemClickListener(fragment);
    }

    @Override
    public void onItemClick(int position, Object data, View itemView) {
        this.fragment.onItemClick(position, data, itemView);
    }
}
