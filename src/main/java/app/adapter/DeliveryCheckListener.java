/*
 * Radio-group listener tied to one OrderAdapter2 row. Each checked change is passed with that
 * position, the group and the new checked id to onDeliveryChecked.
 */
package app.adapter;

import android.widget.RadioGroup;

final class DeliveryCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final OrderAdapter2 adapter;
    private final int position;

    private DeliveryCheckListener(OrderAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static RadioGroup.OnCheckedChangeListener create(OrderAdapter2 adapter, int position) {
        return new DeliveryCheckListener(adapter, position);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        adapter.onDeliveryChecked(position, group, checkedId);
    }
}
