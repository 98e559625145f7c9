/*
 * Captures a goods row's group and child positions and its cart item when the row is bound, so a
 * click on its reduce button calls the adapter's reduce handler with them; the adapter attaches it
 * only to valid items.
 */
package app.adapter;

import android.view.View;

import app.model2.CartItem;

final class ReduceClickListener implements View.OnClickListener {
    private final CartAdapter owner;
    private final int groupPosition;
    private final int childPosition;
    private final CartItem goods;

    private ReduceClickListener(CartAdapter owner, int groupPosition, int childPosition, CartItem goods) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.goods = goods;
    }

    public static View.OnClickListener create(CartAdapter owner, int groupPosition, int childPosition, CartItem goods) {
        return new ReduceClickListener(owner, groupPosition, childPosition, goods);
    }

    @Override
    public void onClick(View v) {
        owner.onReduceClick(groupPosition, childPosition, goods, v);
    }
}
