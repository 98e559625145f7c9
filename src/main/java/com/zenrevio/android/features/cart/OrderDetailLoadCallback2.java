/*
 * Fills the delivery screen of OrderDetailFragment2 once an order loads: it binds the shipping
 * data and a submit listener made from this callback, then adds one inflated row per order item to
 * the goods container. On submit, onDeliveryClick takes the office chosen in the hosting
 * OrderListActivity plus the typed express code and memo, and hands them with the fragment's
 * orderId to submitDelivery. With no office chosen it only shows a toast.
 */
package com.zenrevio.android.features.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ResultCallback;

import app.model2.NamedItem;
import app.model2.Order;
import app.model2.OrderItem;

import app.kdl.util.ImageLoader;

import com.zenrevio.android.R;

import java.util.Locale;

class OrderDetailLoadCallback2 implements ResultCallback<Order> {
    final OrderDetailFragment2 fragment;

    OrderDetailLoadCallback2(OrderDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Order order) {
        fragment.binding.setShipping(order);
        fragment.binding.setSubmitListener(DeliverySubmitClickListener.create(this));
        final LinearLayout goodsLayout = fragment.binding.goodsView;
        final LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        // Rows are appended to whatever the container already holds; nothing clears it first, so
        // each result adds its own set.
        for (OrderItem item : order.orderItems) {
            // With a null parent the row root's layout attributes are not applied; addView then
            // gives it the container's default params.
            View goodsView = inflater.inflate(R.layout.item_order_goods, null);
            ImageLoader.load(item.thumbnail, (ImageView) goodsView.findViewById(R.id.goods_img));
            ((TextView) goodsView.findViewById(R.id.goods_name)).setText(item.name);
            ((TextView) goodsView.findViewById(R.id.goods_sku_0)).setText(item.skuValue);
            ((TextView) goodsView.findViewById(R.id.goods_quantity)).setText(String.format(Locale.CHINA, "x%d", item.quantity));
            goodsLayout.addView(goodsView);
        }
    }

    void onDeliveryClick(View view) {
        // The cast requires the fragment to be hosted by OrderListActivity; any other host throws
        // ClassCastException.
        NamedItem selectedItem = ((OrderListActivity) fragment.getActivity()).getFilter();
        if (selectedItem == null) {
            fragment.showToast(R.string.toast_delivery_null);
        } else {
            String expressCode = fragment.binding.shippingCode.getText().toString();
            String remark = fragment.binding.shippingMemo.getText().toString();
            final int officeId = selectedItem.id;
            fragment.submitDelivery(fragment.orderId, officeId, expressCode, remark);
        }
    }
}
