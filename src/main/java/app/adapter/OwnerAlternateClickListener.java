package app.adapter;

import android.view.View;

/**
 * Holds no order; clicks go to the adapter's quick receipt callback with only the clicked view.
 */
final class OwnerAlternateClickListener implements View.OnClickListener {

    private final OrderStatusAdapter adapter;

    private OwnerAlternateClickListener(OrderStatusAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(OrderStatusAdapter adapter) {
        return new OwnerAlternateClickListener(adapter);
    }

    private static View.OnClickListener newInstance(OrderStatusAdapter adapter) {
        return new OwnerAlternateClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onQuickReceiptClicked(view);
    }
}
