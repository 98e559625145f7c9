/*
 * Loads a list from ApiClient.getDeliveryCorps and returns the tapped entry to the host
 * OrderListActivity. onCreateView binds recyclerView. onActivityCreated then builds the
 * DeliveryAdapter, attaches the CartItemClickRelay and starts the load, and showCoupons puts a
 * received list into the adapter. A tap reaches onItemClick, which hands the NamedItem to the
 * activity and leaves the screen. Android runs onCreateView before onActivityCreated, which is
 * what lets the latter use recyclerView.
 */
package com.zenrevio.android.features.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.DeliveryAdapter;
import adapters.ApiClient;
import app.databinding.ShippingDeliveryBinding;
import app.model2.NamedItem;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.features.BaseFragment3;

import java.util.List;

public class OrderCouponFragment extends BaseFragment3 {
    private IRecyclerView recyclerView;
    private DeliveryAdapter adapter;

    public OrderCouponFragment() {
    }

    public static OrderCouponFragment newInstance() {
        OrderCouponFragment fragment = new OrderCouponFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ShippingDeliveryBinding binding = ShippingDeliveryBinding.inflate(inflater, container, false);

        recyclerView = binding.deliveryList;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new DeliveryAdapter();
        adapter.setItemClickListener(CartItemClickRelay.create(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        loadCoupons();// 加载优惠券
    }

    /**
     * Both casts are unchecked: the item must be a NamedItem and the host must be
     * OrderListActivity, otherwise a ClassCastException is thrown.
     */
    final void onItemClick(int i, Object o, View v) {
        NamedItem coupon = (NamedItem) o;
        OrderListActivity activity = (OrderListActivity) getActivity();
        activity.setFilter(coupon);
        // setFilter runs before onBackPressed, so the coupon is set before this screen is left.
        activity.onBackPressed();
    }

    private void loadCoupons() {
        ApiClient.getInstance().getDeliveryCorps().forEach(CartListConsumer.create(this));
    }

    /**
     * The raw List is passed as is; element types are only checked when onItemClick casts a tapped
     * item.
     */
    void showCoupons(List list) {
        adapter.setItems(list);
    }
}
