/*
 * Click handler bound to one marketer goods item; each click passes that item and the clicked view
 * to SelectableAdapter.onItemClicked.
 */
package app.selection;

import android.view.View;

import app.model2.MarketerGoods;

final class ItemClickForwarder implements View.OnClickListener {

    private final SelectableAdapter adapter;
    private final MarketerGoods goods;

    private ItemClickForwarder(SelectableAdapter adapter, MarketerGoods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    /**
     * Returns a new forwarder fixed to this item, so a row rebound to another item needs another
     * one.
     */
    public static View.OnClickListener create(SelectableAdapter adapter, MarketerGoods goods) {
        return new ItemClickForwarder(adapter, goods);
    }

    private static View.OnClickListener newInstance(SelectableAdapter adapter, MarketerGoods goods) {
        return new ItemClickForwarder(adapter, goods);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClicked(this.goods, view);
    }
}
