/*
 * Click handler bound to one shop and one of its goods; each click passes both and the clicked
 * view to GroupAdapter.onChildClicked, which turns them into ids for the adapter's listener.
 */
package app.adapters;

import android.view.View;

import app.model2.GoodsDetail;
import app.model2.ShopInfo;

final class GroupChildClickForwarder implements View.OnClickListener {

    private final GroupAdapter adapter;
    private final ShopInfo shop;
    private final GoodsDetail goods;

    private GroupChildClickForwarder(GroupAdapter adapter, ShopInfo shop, GoodsDetail goods) {
        this.adapter = adapter;
        this.shop = shop;
        this.goods = goods;
    }

    /**
     * Returns a new forwarder fixed to this shop and goods item; a rebuilt thumbnail needs a new
     * one to report what it now shows.
     */
    public static View.OnClickListener create(GroupAdapter adapter, ShopInfo shop, GoodsDetail goods) {
        return new GroupChildClickForwarder(adapter, shop, goods);
    }

    private static View.OnClickListener newInstance(GroupAdapter adapter, ShopInfo shop, GoodsDetail goods) {
        return new GroupChildClickForwarder(adapter, shop, goods);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onChildClicked(this.shop, this.goods, view);
    }
}
