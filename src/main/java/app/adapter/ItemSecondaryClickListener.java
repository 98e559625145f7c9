package app.adapter;

import android.view.View;

import app.model2.OrderInfo;

/**
 * Click handler bound to one order; each click passes that order and the clicked view to the
 * adapter's cancel callback.
 */
final class ItemSecondaryClickListener implements View.OnClickListener {

    private final OrderStatusAdapter adapter;
    private final OrderInfo order;

    private ItemSecondaryClickListener(OrderStatusAdapter adapter, OrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    public static View.OnClickListener create(OrderStatusAdapter adapter, OrderInfo order) {
        return new ItemSecondaryClickListener(adapter, order);
    }

    private static View.OnClickListener newInstance(OrderStatusAdapter adapter, OrderInfo order) {
        return new ItemSecondaryClickListener(adapter, order);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onCancelClicked(this.order, view);
    }
}
