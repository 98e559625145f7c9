package app.adapter;

import android.view.View;

/**
 * Holds no order; clicks go to a static OrderStatusAdapter method that takes the adapter and the
 * clicked view.
 */
final class OwnerAccessClickListener implements View.OnClickListener {

    private final OrderStatusAdapter adapter;

    private OwnerAccessClickListener(OrderStatusAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(OrderStatusAdapter adapter) {
        return new OwnerAccessClickListener(adapter);
    }

    private static View.OnClickListener newInstance(OrderStatusAdapter adapter) {
        return new OwnerAccessClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        OrderStatusAdapter.onOwnerAccessClicked(this.adapter, view);
    }
}
