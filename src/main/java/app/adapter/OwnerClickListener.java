/*
 * Holds no order; clicks go to the adapter's receipt callback with only the clicked view.
 */
package app.adapter;

import android.view.View;

final class OwnerClickListener implements View.OnClickListener {

    private final OrderStatusAdapter adapter;

    private OwnerClickListener(OrderStatusAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns a new listener for this adapter; since it keeps no per-row data, one instance can
     * serve any number of views.
     */
    public static View.OnClickListener create(OrderStatusAdapter adapter) {
        return new OwnerClickListener(adapter);
    }

    private static View.OnClickListener newInstance(OrderStatusAdapter adapter) {
        return new OwnerClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onReceiptClicked(view);
    }
}
