/*
 * Captures a goods row's group and child positions and its cart item at bind time, so a later
 * click reaches the adapter's goods handler, which reads the new checked state from the view
 * passed along. The positions stay fixed after creation.
 */
package app.adapter;

import android.view.View;

import app.model2.CartItem;

/**
 * Forwards a click on a goods item's checkbox to the adapter.
 */
final class GoodsCheckClickListener implements View.OnClickListener {
    private final CartAdapter owner;
    private final int groupPosition;
    private final int childPosition;
    private final CartItem goods;

    private GoodsCheckClickListener(CartAdapter owner, int groupPosition, int childPosition, CartItem goods) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.goods = goods;
    }

    public static View.OnClickListener create(CartAdapter owner, int groupPosition, int childPosition, CartItem goods) {
        return new GoodsCheckClickListener(owner, groupPosition, childPosition, goods);
    }

    @Override
    public void onClick(View v) {
        owner.onGoodsCheckChanged(groupPosition, childPosition, goods, v);
    }

}
