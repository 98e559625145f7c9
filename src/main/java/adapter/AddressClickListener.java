/*
 * Click listener that carries one shipping address and its list position, and passes both with the
 * clicked view to the owning SingleChoiceAdapter's onSelect.
 */
package adapter;

import android.view.View;

import app.model2.ShippingAddress;

final class AddressClickListener implements View.OnClickListener {
    private final SingleChoiceAdapter holder;
    private final ShippingAddress item;
    /**
     * The position is captured when the listener is built, so it is the row's index at bind time.
     */
    private final int position;

    private AddressClickListener(SingleChoiceAdapter holder, ShippingAddress item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    public static View.OnClickListener create(SingleChoiceAdapter holder, ShippingAddress item, int position) {
        return new AddressClickListener(holder, item, position);
    }

    @Override
    public void onClick(View view) {
        holder.onSelect(item, position, view);
    }
}
