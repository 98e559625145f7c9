/*
 * Click handler bound to one order; each click passes that order and the clicked view to the
 * adapter's payment callback.
 */
package app.adapter;

import android.view.View;

import app.model2.OrderInfo;

final class ItemPrimaryClickListener implements View.OnClickListener {

    private final OrderStatusAdapter adapter;
    private final OrderInfo order;

    private ItemPrimaryClickListener(OrderStatusAdapter adapter, OrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    /**
     * Returns a new listener fixed to this order; its clicks always report this order, so a row
     * that shows a different order needs a fresh listener.
     */
    public static View.OnClickListener create(OrderStatusAdapter adapter, OrderInfo order) {
        return new ItemPrimaryClickListener(adapter, order);
    }

    private static View.OnClickListener newInstance(OrderStatusAdapter adapter, OrderInfo order) {
        return new ItemPrimaryClickListener(adapter, order);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onPaymentClicked(this.order, view);
    }
}
