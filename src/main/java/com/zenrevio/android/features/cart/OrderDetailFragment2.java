/*
 * Shipping screen for one order, hosted by an OrderListActivity. newInstance stores the order id,
 * onCreate reads it back, and onActivityCreated requests the shipping page, whose reply goes to an
 * OrderDetailLoadCallback2 holding this fragment. The courier office is chosen on another screen
 * of the host: tapping the field calls showOrderList, onResume copies the host's filter into the
 * field, and onDestroy clears that filter. submitDelivery sends the shipment and shows a toast
 * when it succeeds.
 */
package com.zenrevio.android.features.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.ApiClient;

import callback.ResultCallback;

import app.databinding.OrderDetailShippingBinding;

import app.model2.NamedItem;

import app.kdl.util.ResourceUtils;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

public class OrderDetailFragment2 extends BaseFragment3 {
    long orderId;
    OrderDetailShippingBinding binding;

    public OrderDetailFragment2() {
    }

    public static OrderDetailFragment2 newInstance(long orderId) {
        Bundle arguments = new Bundle();
        arguments.putLong(ResourceUtils.getString(R.string.id), orderId);
        OrderDetailFragment2 fragment = new OrderDetailFragment2();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is not checked for null here, so the fragment must be created through
        // newInstance.
        orderId = getArguments().getLong(getString(R.string.id));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so an office chosen on the host's other screen
        // appears here. A null filter leaves the field as it was.
        NamedItem selectedItem = ((OrderListActivity) getActivity()).getFilter();
        if (selectedItem != null)
            binding.shippingOffice.setText(selectedItem.name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((OrderListActivity) getActivity()).setFilter(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onResume reads it, and the fragment lifecycle runs
        // onCreateView first.
        binding = OrderDetailShippingBinding.inflate(inflater, container, false);
        // The courier field opens the office selector. Delivery submit is bound later, as the
        // submit listener, once the order loads.
        binding.setSelectListener(OrderDetailClickListener.create(this));
        return binding.getRoot();
    }

    void onHeaderClick(View view) {
        ((OrderListActivity) getActivity()).showOrderList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadOrder();
    }

    private void loadOrder() {
        // The callback receives this fragment so it can work with the binding once the page loads.
        ApiClient.getInstance().getShippingPage(orderId)
                .subscribe(createSubscriber(new OrderDetailLoadCallback2(this)));
    }

    final void submitDelivery(long orderId, int officeId, String expressCode, String memo) {
        ApiClient.getInstance().shipBusOrder(orderId, officeId, expressCode, memo)
                .subscribe(createSubscriber(new ResultCallback<Object>() {
                    @Override
                    public void onResult(Object o) {
                        // Only a successful reply shows the toast, and the reply value itself is
                        // ignored.
                        showToast(R.string.toast_control);
                    }
                }));
    }

}
