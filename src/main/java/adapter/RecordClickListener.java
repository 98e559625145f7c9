/*
 * Click listener that holds one shipping address and passes it, with the clicked view, to
 * SingleChoiceAdapter.onAction.
 */
package adapter;

import android.view.View;

import app.model2.ShippingAddress;

final class RecordClickListener implements View.OnClickListener {
    private final SingleChoiceAdapter holder;
    private final ShippingAddress item;

    private RecordClickListener(SingleChoiceAdapter holder, ShippingAddress item) {
        this.holder = holder;
        this.item = item;
    }

    public static View.OnClickListener create(SingleChoiceAdapter holder, ShippingAddress item) {
        return new RecordClickListener(holder, item);
    }

    @Override
    public void onClick(View view) {
        // No position is carried, so the adapter gets only the address and the view.
        holder.onAction(item, view);
    }
}
