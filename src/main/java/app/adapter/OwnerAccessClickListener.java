package app.adapter;

import android.view.View;

/**
 * Holds no order; clicks go to the adapter's detail receipt callback with only the clicked view.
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
        this.adapter.onDetailReceiptClicked(view);
    }
}
